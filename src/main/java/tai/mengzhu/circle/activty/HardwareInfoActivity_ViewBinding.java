package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

public class HardwareInfoActivity_ViewBinding implements Unbinder {
  public HardwareInfoActivity_ViewBinding(HardwareInfoActivity target, View source) {
    // Assigns the @BindView fields directly, so those fields must stay package-private in
    // HardwareInfoActivity.
    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c_2.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
