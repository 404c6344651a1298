package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.trvjj.uytbj.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    // Writes ImgDetailActivity's package-private @BindView fields directly; each id must exist in
    // the inflated layout.
    target.rvImage = c_2.c(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = c_2.c(source, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = c_2.c(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }
}
