/*
 * Shows the LightModel entries from LightModel.Companion.getFrameModel() as images. Each item
 * switches to its check icon while it is the selected position.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.entity.LightModel;

public final class LightAdapter extends SelectableAdapter<LightModel, BaseViewHolder> {

    public LightAdapter() {
        super(R.layout.item_frame_photo, LightModel.Companion.getFrameModel());
        // -1 means nothing is selected at first, so every item shows its normal icon until
        // setSelectedPosition picks one.
        this.selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LightModel lightModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder,"holder");
        Intrinsics.checkNotNullParameter(lightModel,"item");
        baseViewHolder.setImageResource(R.id.iv_item,getItemPosition(lightModel) == selectedPosition ?
                lightModel.getCheckIcon() : lightModel.getIcon());
    }
}
