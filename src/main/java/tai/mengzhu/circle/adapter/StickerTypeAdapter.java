package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import j.x.d.j_2;

import tai.mengzhu.circle.entity.StickerModel;

/**
 * Starts with -1, so every type shows its plain icon until one is selected.
 */
public final class StickerTypeAdapter extends SelectableAdapter<StickerModel, BaseViewHolder> {

    public StickerTypeAdapter() {
        super(R.layout.item_sticker_type, StickerModel.Companion.getStickerTypeModel());
        this.selectedPosition = -1;
    }

    @Override
    protected void I(BaseViewHolder baseViewHolder, StickerModel stickerModel) {
        j_2.e(baseViewHolder,"holder");
        j_2.e(stickerModel,"item");
        baseViewHolder.setImageResource(R.id.iv_item,Z(stickerModel) == selectedPosition ?
                stickerModel.getCheckIcon() : stickerModel.getIcon());
    }
}
