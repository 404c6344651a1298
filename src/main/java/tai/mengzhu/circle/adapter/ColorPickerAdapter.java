/*
 * Shows color swatches in which the final entry is drawn as a "more colors" button. The selected
 * swatch is drawn taller than the rest.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tai.mengzhu.circle.data.BitmapHolder;

public final class ColorPickerAdapter extends SelectableAdapter {

    public ColorPickerAdapter(final List<Integer> data) {
        super(R.layout.item_color2, data);
        Intrinsics.checkNotNullParameter(data,"data");
        // The first swatch starts selected.
        this.selectedPosition = 0;
    }

    protected void bindColor(BaseViewHolder baseViewHolder, int color) {
        Intrinsics.checkNotNullParameter(baseViewHolder,"holder");
        int position = getItemPosition(color);
        View view = baseViewHolder.getView(R.id.v_item);

        // The last entry opens the "more colors" picker
        if(position == getItemCount() -1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(color);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height is 28dp for the selected swatch and 24dp for others, converted to pixels for this
        // context.
        layoutParams.height = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px( getContext(), position == selectedPosition ? 28:24);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Raw adapter type: items arrive as Object and are unboxed through Number to an int color.
        bindColor(holder, ((Number) o).intValue());
    }

    /**
     * Kotlin default-argument constructor. When bit 0 of i is set, list is ignored and
     * BitmapHolder.getColor2() is used: i=1 takes the default, i=0 keeps list.
     */
    public /* synthetic */ ColorPickerAdapter(List list, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? BitmapHolder.getColor2() : list);
    }
}
