/*
 * Shows color ints as swatches and marks the swatch whose position matches the selection kept by
 * SelectableAdapter.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

public class ColorAdapter extends SelectableAdapter<Integer,BaseViewHolder> {

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        // The second entry (index 1) starts selected, not the first.
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer color) {
        helper.setBackgroundColor(R.id.v_item1,color);
        helper.setVisible(R.id.v_item2,getItemPosition(color) == selectedPosition);
    }
}
