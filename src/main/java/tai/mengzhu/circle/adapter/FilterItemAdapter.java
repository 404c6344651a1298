/*
 * Binds each element of the static array h.f.a.k.b.a.a to a cell. Its image resource and label
 * come from h.f.a.k.b.b.b and h.f.a.k.b.b.a.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.Arrays;

public class FilterItemAdapter extends SelectableAdapter<h.f.a.l.b.c.b, BaseViewHolder> {
    public FilterItemAdapter() {
        // Arrays.asList gives a fixed-size view of the array, so this list cannot grow or shrink.
        super(R.layout.item_filter, Arrays.asList(h.f.a.k.b.a.a));
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, h.f.a.l.b.c.b filter) {
        helper.setImageResource(R.id.iv_item, h.f.a.k.b.b.b(filter));
        helper.setText(R.id.tv_item, h.f.a.k.b.b.a(filter));

        // The selected cell gets the ic_filter_item_bg1 background and every other cell gets
        // ic_filter_item_bg.
        helper.setBackgroundResource(R.id.fl_item,getItemPosition(filter) == selectedPosition ? R.mipmap.ic_filter_item_bg1:R.mipmap.ic_filter_item_bg);

    }
}
