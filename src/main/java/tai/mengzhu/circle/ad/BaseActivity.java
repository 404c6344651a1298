/*
 * Common base for the app's screens: subclasses supply a layout id and an initData step. onCreate
 * runs initData only after the layout is set, the views are bound and the context and activity
 * fields point at this activity, so initData may use all of them. A single loading tip dialog is
 * built on the first showLoading call and reused by later calls.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views and then calls initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view already in place, so it has to follow setContentView.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        initData();
    }

    protected void showLoading() {
        if (loading == null) {
            loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        }
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /** Banner ad stand-in: this build has no ad network, so the containers stay empty. */
    protected void showBannerAds(ViewGroup... containers) {
    }
}
