/*
 * Fills ImgDetailActivity's image view, back button and download button from the source view by
 * id, each checked against its expected class. A missing view makes findRequiredViewAsType throw,
 * and unbind leaves the fields as they are.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.trvjj.uytbj.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
