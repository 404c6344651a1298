/*
 * Drives a screen with a clock, a countdown to a target date kept in the first TargetModel row,
 * and buttons that open image tools. onClick stores a numeric code in pendingAction and calls
 * requestDispatch. onLazyLoad then acts on that code in a posted Runnable: it starts the puzzle
 * screen for 8, runs the target date dialogs for 10, and otherwise launches the image picker with
 * the code as its request code. onPickResult then uses the returned request code to choose where
 * the picked image path goes. The launcher is registered in onAttach and prefs is created in
 * initViews; both must exist before a click is handled.
 */
package tai.mengzhu.circle.fragment;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.trvjj.uytbj.R;

import lib.common.core.util.ScreenUtil;
import lib.picker.core.request.PickRequest;
import lib.picker.core.result.PickResult;
import lib.picker.core.result.contract.PickContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.litepal.LitePal;

import tai.mengzhu.circle.activty.FrameActivity;
import tai.mengzhu.circle.activty.JigsawModelActivity;
import tai.mengzhu.circle.activty.MattingActivity;
import tai.mengzhu.circle.activty.PsAdjustActivity;
import tai.mengzhu.circle.activty.PsCropActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsGraffitiActivity;
import tai.mengzhu.circle.activty.PsStickerActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.data.BitmapHolder;
import tai.mengzhu.circle.data.BitmapUtil;
import tai.mengzhu.circle.data.PrefsHelper;
import tai.mengzhu.circle.data.TimeUtil;
import tai.mengzhu.circle.entity.TargetModel;
import tai.mengzhu.circle.view.WidgetProvider;

public class HomeFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_npc)
    ImageView iv_npc;
    @BindView(R.id.tv_npc)
    TextView tvNpc;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvSecond)
    TextView tvSecond;

    @BindView(R.id.tv_hour)
    TextView hour;
    @BindView(R.id.tv_minute)
    TextView minute;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv)
    TextView tv;
    private ActivityResultLauncher<PickRequest> launcher;
    /**
     * Code of the action waiting for onLazyLoad, where -1 means none. It is reset to -1 after
     * every dispatch, and picker results are routed by their own request code instead.
     */
    private int pendingAction = -1;
    private PrefsHelper prefs;
    /**
     * Records whether a TargetModel row existed at the last refreshTimeViews call. In the code 10
     * flow it decides between updating that row and saving a new one.
     */
    private boolean hasTarget = true;

    /**
     * Parses the target date strings built in onDateSet. Parsing accepts one-digit months and
     * days, so the unpadded text parses. The result is midnight of that day in the default time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * startMillis, endMillis and endDate are shared by initCountdown and both date picker
     * callbacks; each of them sets these values just before comparing them.
     */
    private long startMillis;
    /**
     * At most one timer runs at a time: startCountdown cancels the previous one, and the date
     * dialog and onDestroyView also cancel it.
     */
    private CountDownTimer countDownTimer;
    private String endDate;
    private long endMillis;
    private String dateStamp;

    /**
     * Measures the time from now to the stored endDate and starts the timer only when the target
     * lies in the future. Because the target parses to midnight, a target of today is already
     * past, so the tip is shown instead. If both times are equal, neither branch runs. A
     * ParseException is only printed, and any timer already running keeps going.
     */
    private void initCountdown() {
        try {
            // 开始时间
            startMillis = System.currentTimeMillis();
            Log.d("TAG", "开始时间: " + startMillis);
            // 结束时间
            endMillis = dateFormat.parse(endDate).getTime();
            Log.d("TAG", "结束时间: " + endMillis);
            if (startMillis > endMillis) {
                showTipDialog(tvDate, "目标日期不能小于当天日期");

            }
            // 保证结束时间大于开始时间时再开始
            if (endMillis > startMillis) {
                startCountdown(endMillis - startMillis);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //启动计时器
    private void startCountdown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms across the full remaining time. onFinish does nothing, so the fields
        // keep the values from the last tick.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into days, hours, minutes and seconds. For example,
                // 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day; after the remainders are
                // taken, every field shows 01.
                long second = (millisUntilFinished / 1000); // 秒
                long minute = second / 60; // 分
                long hours = minute / 60; // 时
                long day = hours / 24; // 天
                second = second % 60;
                minute = minute % 60;
                hours = hours % 24;
                // 保证位数统一
                tvDay.setText(String.format(Locale.CHINA, "%02d", day));
                tvHour.setText(String.format(Locale.CHINA, "%02d", hours));
                tvMinute.setText(String.format(Locale.CHINA, "%02d", minute));
                tvSecond.setText(String.format(Locale.CHINA, "%02d", second));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Writes the current hour, minute, and weekday with date once per call; the clock does not
     * keep running. It then reads only the first TargetModel row. With a row, it restarts the
     * countdown from that row's endTime; without one, the countdown fields stay as they are.
     */
    private void refreshTimeViews() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("EE MM月dd日");
        hour.setText(sdf.format(System.currentTimeMillis()));
        minute.setText(sdf2.format(System.currentTimeMillis()));
        tvDate.setText(sdf3.format(System.currentTimeMillis()));
        TargetModel first = LitePal.findFirst(TargetModel.class);
        if (first == null) {
            hasTarget = false;
        } else {
            hasTarget = true;
            TimeUtil.getCurrentDate();
            endDate = first.getEndTime();
            initCountdown();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("时尚搭配");
        attachFeed(fl_feed);
        // refreshTimeViews runs before prefs is set, which works because it does not use prefs.
        refreshTimeViews();
        // prefs is read by onClick and showWidgetDialog and written by onPickResult, so it has to
        // be set before any click is handled.
        prefs = new PrefsHelper(getContext(), "zujian");
        String img = prefs.getString("img", "");
        if (!TextUtils.isEmpty(img)) {
            Glide.with(getContext()).load(img).into(iv_npc);
        }
    }


    // 8 打开拼图，10 设定目标日期，其余先选择图片
    @Override
    protected void onLazyLoad() {
        // Posting to fl_feed defers the dispatch to a later turn of the main thread's message
        // queue, after this call has returned.
        fl_feed.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction != -1) {
                    // Codes come from onClick and showWidgetDialog; every code other than 8 and 10
                    // goes to the picker.
                    switch (pendingAction) {
                        case 8:
                            startActivity(new Intent(getContext(), JigsawModelActivity.class));
                            break;
                        case 10:
                            if (hasTarget) {
                                // Stops the running countdown before asking. "否" refreshes the
                                // views, which starts it again.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // With a target stored, a new date overwrites the existing row's
                                // endTime, so the user confirms first.
                                new QMUIDialog.MessageDialogBuilder(activity)
                                        .setTitle("提示信息：")
                                        .setMessage("重置时间会清除之前的记录，是否清除？")
                                        .addAction("否", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                                refreshTimeViews();
                                            }
                                        })
                                        .addAction(0, "是", 2, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {

                                                // 下面是弹出日期选择器的代码
                                                dialog.dismiss();
                                                // 实例化日历控件
                                                Calendar calendar = Calendar.getInstance();
                                                new DatePickerDialog(requireActivity(),
                                                        new DatePickerDialog.OnDateSetListener() {
                                                            // 实现日历控件改变事件
                                                            @Override
                                                            public void onDateSet(DatePicker view, int year, int month,
                                                                                  int dayOfMonth) {
                                                                // Looks the row up again because it is the row
                                                                // updated by id below.
                                                                TargetModel first = LitePal.findFirst(TargetModel.class);
                                                                dateStamp = TimeUtil.getCurrentDate();
                                                                // The picker's month is zero based, hence month + 1,
                                                                // and the text matches dateFormat. If parsing fails,
                                                                // endMillis keeps its previous value.
                                                                endDate = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                                                                startMillis = System.currentTimeMillis();
                                                                try {
                                                                    endMillis = dateFormat.parse(endDate).getTime();
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                // Only a date after now is stored. Since the text
                                                                // parses to midnight, today or any earlier day is
                                                                // refused with the tip.
                                                                if (startMillis < endMillis) {
                                                                    ContentValues values = new ContentValues();
                                                                    values.put("endTime", endDate);
                                                                    LitePal.update(TargetModel.class, values, first.getId());
                                                                } else {
                                                                    showTipDialog(tvDate, "目标日期不能小于当天日期");
                                                                }

                                                                // Runs in both branches, so the countdown restarts
                                                                // from whatever endTime is stored, whether it
                                                                // changed or not.
                                                                refreshTimeViews();
                                                            }

                                                            // 设置初始日期
                                                        }, calendar.get(Calendar.YEAR), calendar
                                                        .get(Calendar.MONTH), calendar
                                                        .get(Calendar.DAY_OF_MONTH)
                                                ).show();
                                            }
                                        })
                                        .show();
                            } else {
                                // 下面是弹出日期选择器的代码
                                // 实例化日历控件
                                Calendar calendar = Calendar.getInstance();
                                // With no row yet, the picker opens at once without asking for
                                // confirmation.
                                new DatePickerDialog(activity,
                                        new DatePickerDialog.OnDateSetListener() {
                                            // 实现日历控件改变事件
                                            @Override
                                            public void onDateSet(DatePicker view, int year, int month,
                                                                  int dayOfMonth) {
                                                dateStamp = TimeUtil.getCurrentDate();
                                                endDate = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                                                startMillis = System.currentTimeMillis();
                                                try {
                                                    endMillis = dateFormat.parse(endDate).getTime();
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // Same check as above, but a valid date is saved as
                                                // a new TargetModel row, which later refreshes find
                                                // through findFirst.
                                                if (startMillis < endMillis) {
                                                    TargetModel save = new TargetModel();
                                                    save.setEndTime(endDate);
                                                    save.save();
                                                } else {
                                                    showTipDialog(tvDate, "目标日期不能小于当天日期");
                                                }

                                                refreshTimeViews();
                                            }

                                            // 设置初始日期
                                        }, calendar.get(Calendar.YEAR),
                                        calendar.get(Calendar.MONTH), calendar
                                        .get(Calendar.DAY_OF_MONTH)
                                ).show();
                            }
                            break;
                        default:
                            // The pending code becomes the picker's request code, so onPickResult
                            // can tell which button started the pick. For example, the filter
                            // button's 0 comes back as 0 and opens PsFilterActivity.
                            PickRequest pickRequest = new PickRequest();
                            pickRequest.applyDefaults();
                            pickRequest.setRequestCode(pendingAction);
                            launcher.launch(pickRequest);
                            break;
                    }
                }
                // Cleared after each run, including codes that match no case, so a later call does
                // not repeat the action.
                pendingAction = -1;
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks from writing to the countdown fields after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so it is done here rather than when a pick starts. The callback forwards to
        // onPickResult.
        launcher = registerForActivityResult(new PickContract(), result -> onPickResult(result));
    }

    private void onPickResult(PickResult result) {
        // Failed picks, and request codes that have no case, are ignored.
        if (result.isSuccess()) {
            switch (result.getRequestCode()) {
                case 15:
                    // Code 15 is the widget image. The path is broadcast as "CLICK" and also
                    // passed to the provider directly. It is then stored under "img" so initViews
                    // can restore it.
                    WidgetProvider provider = new WidgetProvider();
                    provider.onEnabled(activity);
                    Intent i = new Intent("CLICK");
                    i.putExtra("path", result.getPath());
                    context.sendBroadcast(i);
                    provider.onReceive(activity, i);
                    prefs.putString("img", result.getPath());
                    Glide.with(getContext()).load(result.getPath()).into(iv_npc);
                    break;
                case 0:
                    // Codes 0, 5, 6, 7, 4 and 1 each pass the picked path to one activity's start
                    // helper.
                    PsFilterActivity.Companion.start(context, result.getPath());
                    break;
                case 5:
                    PsGraffitiActivity.Companion.start(context, result.getPath());
                    break;
                case 6:
                    PsAdjustActivity.Companion.start(context, result.getPath());
                    break;
                case 7:
                    FrameActivity.Companion.start(context, result.getPath());
                    break;
                case 4:
                    PsCropActivity.Companion.start(context, result.getPath());
                    break;
                case 1:
                    PsStickerActivity.Companion.start(context, result.getPath());
                    break;
                case 9:
                    // The image is decoded with half the screen width and height as bounds. It
                    // reaches MattingActivity through the static BitmapHolder field, since the
                    // Intent carries no extras.
                    BitmapHolder.bitmap = BitmapUtil.decodeBitmap(result.getPath(), ScreenUtil.getScreenWidth(context) / 2, ScreenUtil.getScreenHeight(context) / 2);

                    startActivity(new Intent(activity, MattingActivity.class));
                    break;
            }
        }
    }

    @OnClick({R.id.filter, R.id.sticker, R.id.graffiti,
            R.id.adjust, R.id.frame, R.id.clip,
            R.id.puzzle, R.id.matting, R.id.iv_npc, R.id.create})
    public void onClick(View view) {
        // Each button maps to the code that onLazyLoad and onPickResult act on. iv_npc sets no
        // code and shows the widget dialog instead, yet requestDispatch still runs.
        switch (view.getId()) {
            case R.id.filter:
                pendingAction = 0;
                break;
            case R.id.sticker:
                pendingAction = 1;
                break;
            case R.id.graffiti:
                pendingAction = 5;
                break;
            case R.id.adjust:
                pendingAction = 6;
                break;
            case R.id.frame:
                pendingAction = 7;
                break;
            case R.id.clip:
                pendingAction = 4;
                break;
            case R.id.create:
                pendingAction = 10;
                break;
            case R.id.puzzle:
                pendingAction = 8;
                break;
            case R.id.matting:
                pendingAction = 9;
                break;
            case R.id.iv_npc:
                // The message depends on whether an earlier confirmation has already set the
                // isTure flag.
                showWidgetDialog(prefs.getBoolean("isTure", false) ? "请先确认是否已将相册小组件拖扯到桌面?" : "提示：小组件已生成，请前往窗口小组件将相册小组件拖到桌面");
                break;
        }
        // Runs for every click; the code stays in pendingAction until onLazyLoad consumes it.
        requestDispatch();
    }

    // 首次确认只记下标记，之后确认则去选择小组件图片
    private void showWidgetDialog(String message) {
        // isTure is read once, when the dialog is built, so a single dialog either sets the flag
        // or starts the pick, never both.
        boolean isTure = prefs.getBoolean("isTure", false);
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(message);
        // The cancel action is offered only after the first confirmation.
        if (isTure) {
            builder.addAction("否", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
        }
        builder.addAction("是", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                if (!isTure) {
                    prefs.putBoolean("isTure", true);
                } else {
                    // Code 15 goes through the picker's default branch in onLazyLoad and comes
                    // back to onPickResult as the widget image.
                    pendingAction = 15;
                    requestDispatch();
                }
                dialog.dismiss();
            }
        })
                .create().show();
    }

}
