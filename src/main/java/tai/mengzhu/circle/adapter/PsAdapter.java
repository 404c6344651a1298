/*
 * Shows a list of drawable resource ids as images in item_ps cells, and can add spacing between
 * cells.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public PsAdapter(final List<Integer> data) {
        super(R.layout.item_ps, data);
        Intrinsics.checkNotNullParameter(data,"data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Raw adapter type: each item is unboxed through Number to an int drawable id.
        bindImage(holder, ((Number) o).intValue());
    }

    protected void bindImage(BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder,"holder");

        holder.setImageResource(R.id.qib_item, i);
    }

    /**
     * n goes through QMUIDisplayHelper.dp2px(getContext(), n) before it becomes the spacing for a new ItemSpaceDecoration.
     */
    public final void setItemSpacing(final int n) {
        final int spacing = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), n);
        // getRecyclerView needs the adapter to be attached to a RecyclerView. Each call adds one
        // more decoration, and their offsets add up.
        this.getRecyclerView().addItemDecoration(new ItemSpaceDecoration(spacing));
    }
}
