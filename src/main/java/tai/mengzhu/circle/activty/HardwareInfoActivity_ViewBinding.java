/*
 * Binds the three views HardwareInfoActivity uses. The constructor looks up each id in the source
 * view, checks its type and assigns it to the activity's field, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing; unbind clears nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

public class HardwareInfoActivity_ViewBinding implements Unbinder {
  public HardwareInfoActivity_ViewBinding(HardwareInfoActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
