/*
 * Shows the sticker drawables from BitmapHolder.getStickers(), using each Integer item as a
 * drawable resource id.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import tai.mengzhu.circle.data.BitmapHolder;

public class StickerAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, BitmapHolder.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer num) {
        baseViewHolder.setImageResource(R.id.iv_item, num);
    }
}
