/*
 * Shows text options in which the selected row gets the darker title color and a visible check
 * mark. Other rows get the second color and no check.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

public class TextChoiceAdapter extends SelectableAdapter<String, BaseViewHolder> {

    public TextChoiceAdapter(List<String> data) {
        super(R.layout.item_choice, data);
        // The first option starts selected.
        this.selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.title, s);
        TextView title = helper.getView(R.id.title);
        ImageView check = helper.getView(R.id.check);
        if (selectedPosition == getItemPosition(s)) {
            title.setTextColor(Color.parseColor("#2F3434"));
            check.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(Color.parseColor("#BAB8B0"));
            // GONE rather than INVISIBLE, so the hidden check takes no space in the row.
            check.setVisibility(View.GONE);
        }
    }
}
