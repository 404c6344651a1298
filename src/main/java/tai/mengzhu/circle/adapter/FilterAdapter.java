/*
 * Lists the filters from FilterModel.loadFilter, each with an icon and a title. The selected title
 * is colored with the value given to the constructor.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import tai.mengzhu.circle.entity.FilterModel;

public class FilterAdapter extends SelectableAdapter<FilterModel,BaseViewHolder> {
    /**
     * Used directly as a text color, so the constructor argument must already be a color int, not
     * a resource id.
     */
    private final int selectedColor;

    public FilterAdapter(int colorId) {
        super(R.layout.item_filter2, FilterModel.loadFilter());
        selectedColor = colorId;
        // The first filter starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterModel filterModel) {
        baseViewHolder.setImageResource(R.id.qiv2_item, filterModel.getIcon());
        TextView textView = baseViewHolder.getView(R.id.tv_item);
        textView.setText(filterModel.getTitle());
        // Rows that are not selected are white.
        textView.setTextColor(selectedPosition == getItemPosition(filterModel) ? selectedColor : Color.WHITE);
    }
}
