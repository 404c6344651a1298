package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import j.x.d.j_2;

import java.util.List;

import tai.mengzhu.circle.data.BitmapHolder;

/**
 * Colour swatch row. Items are ARGB ints, and the first one starts selected.
 */
public final class ColorPickerAdapter extends SelectableAdapter {

    public ColorPickerAdapter(final List<Integer> data) {
        super(R.layout.item_color2, data);
        j_2.e(data,"data");
        this.selectedPosition = 0;
    }

    protected void bindColor(BaseViewHolder baseViewHolder, int i) {
        j_2.e(baseViewHolder,"holder");
        int position = Z(i);
        View view = baseViewHolder.getView(R.id.v_item);

        // The last entry opens the "more colors" picker
        if(position == e() -1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(i);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The selected swatch gets 28 and the others 24, so the selection stands out by size.
        layoutParams.height = h.d.a.p.f_2.a( P(), Z(Integer.valueOf(i)) == selectedPosition ? 28:24);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void I(BaseViewHolder holder, Object o) {
        // Items must be Numbers, or this cast throws ClassCastException.
        bindColor(holder, ((Number) o).intValue());
    }

    /**
     * If bit 0 of i is set, list is ignored and BitmapHolder.getColor2() is used. For example, i =
     * 1 takes the default list.
     */
    public /* synthetic */ ColorPickerAdapter(List list, int i, j.x.d.g_2 marker) {
        this((i & 1) != 0 ? BitmapHolder.getColor2() : list);
    }
}
