/*
 * Hosts a tool page of six entries plus a live clock and today's date. A click on content_1 to
 * content_6 maps to pendingAction 1-6 and calls the inherited requestDispatch.
 * dispatchPendingAction, posted by onLazyLoad onto fl_feed, then starts a screen directly or
 * launches the picker with request code 1, 2 or 3, and onPickResult routes the picker's result by
 * that code. The clock runs on a background thread that sleeps a second between updates and posts
 * each new time text to the UI thread; onDestroyView interrupts it.
 */
package tai.mengzhu.circle.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.trvjj.uytbj.R;

import lib.picker.core.request.PickRequest;
import lib.picker.core.result.PickResult;
import lib.picker.core.result.contract.PickContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tai.mengzhu.circle.activty.BeautifyActivity;
import tai.mengzhu.circle.activty.DeashActivity;
import tai.mengzhu.circle.activty.DrawActivity;
import tai.mengzhu.circle.activty.HardwareInfoActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;
import tai.mengzhu.circle.ad.AdFragment;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @BindView(R.id.swiper_time)
    TextView swiper_time;

    private Runnable mRunnable = null;
    private Thread clockThread;
    // clicked entry (1-6) waiting to be dispatched, -1 when none
    private int pendingAction = -1;
    private ActivityResultLauncher<PickRequest> resultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        attachFeed(fl_feed);
        // On first creation pendingAction is still -1, so a dispatch requested from here hits the
        // default branch and starts nothing.
        requestDispatch();
        startClock();
        // Locale.CHINA fixes the language of the weekday name printed by E regardless of the
        // device locale; the date is set once and is not refreshed while the page stays open.
        SimpleDateFormat format = new SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5 E", Locale.CHINA);
        String dateStr = format.format(new Date());
        date.setText(dateStr);
    }

    @Override
    protected void onLazyLoad() {
        fl_feed.post(this::dispatchPendingAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach satisfies the rule that activity result launchers must exist
        // before the fragment is created.
        resultLauncher = registerForActivityResult(new PickContract(), this::onPickResult);
    }

    private void dispatchPendingAction() {
        switch (pendingAction) {
            case 1:
                startActivity(new Intent(activity, DeashActivity.class));
                break;
            case 2:
                HardwareInfoActivity.start(activity, 1);
                break;
            case 3:
                // The request codes given to setRequestCode come back as result.getRequestCode() in
                // onPickResult: 2 opens BeautifyActivity, 1 and 3 open PsTxtActivity.
                PickRequest cameraRequest = new PickRequest();
                // Entries 3 and 4 both take a camera capture and differ only in request code;
                // entry 6 instead uses the picker defaults.
                cameraRequest.useCamera();
                cameraRequest.setRequestCode(2);
                resultLauncher.launch(cameraRequest);
                break;
            case 4:
                PickRequest textRequest = new PickRequest();
                textRequest.useCamera();
                textRequest.setRequestCode(1);
                resultLauncher.launch(textRequest);
                break;
            case 5:
                DrawActivity.starter.start(activity, "");
                break;
            case 6:
                PickRequest albumRequest = new PickRequest();
                albumRequest.applyDefaults();
                albumRequest.setRequestCode(3);
                resultLauncher.launch(albumRequest);
                break;
            default:
                break;
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_1:
                pendingAction = 1;
                break;
            case R.id.content_2:
                pendingAction = 2;
                break;
            case R.id.content_3:
                pendingAction = 3;
                break;
            case R.id.content_4:
                pendingAction = 4;
                break;
            case R.id.content_5:
                pendingAction = 5;
                break;
            case R.id.content_6:
                pendingAction = 6;
                break;
            default:
                // Ids outside content_1 to content_6 return before requestDispatch, leaving any
                // earlier pendingAction untouched.
                return;
        }
        requestDispatch();
    }

    /**
     * Codes 1 and 3 open PsTxtActivity and code 2 BeautifyActivity, each on result.getPath(). Unknown
     * codes are ignored.
     */
    private void onPickResult(PickResult result) {
        if (result.isSuccess()) {
            String path = result.getPath();
            switch (result.getRequestCode()) {
                case 1:
                    PsTxtActivity.starter.start(activity, result.getPath());
                    break;
                case 2:
                    BeautifyActivity.starter.start(activity, result.getPath(), 0);
                    break;
                case 3:
                    PsTxtActivity.starter.start(getContext(), path);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each call starts one more thread, so repeated calls run several clocks at once;
     * onDestroyView stops the last one started.
     */
    public void startClock() {
        startClockThread();
    }

    // Updates the clock text once a second; returns when its thread is interrupted.
    public void runClock() {
        while (true) {
            Date date1 = new Date();
            // A new formatter is built on each pass and gives the time in 24-hour form, for
            // example 14:05:09, in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String timeStr = sdf.format(date1);
            Activity host = getActivity();
            // While detached, the UI update is skipped but the loop keeps running.
            if (host != null) {
                // swiper_time may only be changed on the UI thread, so the formatted string is
                // handed over through runOnUiThread; timeStr is effectively final, which lets the
                // anonymous Runnable capture it.
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swiper_time.setText(timeStr);
                    }
                });
            }
            try {
                // The interrupt from onDestroyView usually lands during this sleep, whose
                // InterruptedException ends the loop; an interrupt that arrives between sleeps
                // sets the flag, and the next sleep throws at once.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void startClockThread() {
        mRunnable = new ClockRunnable(this);
        clockThread = new Thread(mRunnable);
        clockThread.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clockThread.interrupt();
    }


}
