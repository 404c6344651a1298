/*
 * Binds each BiZhiModel to a cell by loading an image from the app's bundled assets with Glide.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

public class BiZhiAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BiZhiModel, BaseViewHolder> {

    public BiZhiAdapter(int layoutResId, List<BiZhiModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BiZhiModel item) {
        ImageView imageView = helper.findView(R.id.item_img);

        com.bumptech.glide.Glide.with(getContext())
                .load("file:///android_asset/image/"+item.getId()+".jpg")
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
    }
}
