/*
 * Binds each Tab2MenuModel to a cell by loading whatever getImg() returns into item_img with
 * Glide.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.entity.Tab2MenuModel;

public class Tab2MenuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Tab2MenuModel, BaseViewHolder> {

    public Tab2MenuAdapter(int layoutResId, List<Tab2MenuModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2MenuModel item) {
        ImageView imageView = helper.findView(R.id.item_img);

        // Center-cropped. The launcher icon shows as a placeholder until the load finishes.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
    }
}
