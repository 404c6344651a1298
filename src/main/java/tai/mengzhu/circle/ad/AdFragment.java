package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates getLayoutId, binds its views and calls initViews. A click asks requestDispatch, which
 * would show an interstitial ad first and then runs onLazyLoad.
 */
public abstract class AdFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onLazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /** Interstitial ad stand-in: this build has no ad network, so it goes straight on. */
    protected void requestDispatch() {
        onLazyLoad();
    }

    /** Feed ad stand-in: the container stays empty. */
    protected void attachFeed(FrameLayout container) {
    }

    /** Shows message for a moment; anchor's queue takes the dismissal. */
    protected void showTipDialog(View anchor, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        dialog.show();
        anchor.postDelayed(dialog::dismiss, 1500);
    }
}
