/*
 * Lists the sticker types from StickerModel.Companion.getStickerTypeModel() as icons. The selected
 * type shows its check icon instead of its normal icon.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.entity.StickerModel;

public final class StickerTypeAdapter extends SelectableAdapter<StickerModel, BaseViewHolder> {

    public StickerTypeAdapter() {
        super(R.layout.item_sticker_type, StickerModel.Companion.getStickerTypeModel());
        // -1 means no type is selected at first, so all rows show their normal icon.
        this.selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StickerModel stickerModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder,"holder");
        Intrinsics.checkNotNullParameter(stickerModel,"item");
        baseViewHolder.setImageResource(R.id.iv_item,getItemPosition(stickerModel) == selectedPosition ?
                stickerModel.getCheckIcon() : stickerModel.getIcon());
    }
}
