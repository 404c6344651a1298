/*
 * Shows each FrameModel as a single icon image. It keeps no selection state, unlike the
 * SelectableAdapter subclasses.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.entity.FrameModel;

public class FrameAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FrameModel, BaseViewHolder> {

    public FrameAdapter(List<FrameModel> data) {
        super(R.layout.item_frame, data);


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FrameModel frameModel) {
        baseViewHolder.setImageResource(R.id.iv_item, frameModel.getIcon());
    }
}
