package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.entity.Tab2MenuModel;

/**
 * The caller's layout must contain an item_img ImageView. Each item's getImg() value is what gets
 * loaded into it.
 */
public class Tab2MenuAdapter extends h.a.a.c.a.a<Tab2MenuModel, BaseViewHolder> {

    public Tab2MenuAdapter(int layoutResId, List<Tab2MenuModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void I(BaseViewHolder helper, Tab2MenuModel item) {
        ImageView imageView = helper.findView(R.id.item_img);

        com.bumptech.glide.b.u(P())
                .s(item.getImg())
                .c()
                .X(R.mipmap.ic_launcher)
                .x0(imageView);
    }
}
