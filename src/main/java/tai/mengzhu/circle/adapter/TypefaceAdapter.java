/*
 * Shows typefaces as text rows, each drawn in its own face. The selected row gets a different
 * background and text color.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceAdapter extends SelectableAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        // Built without a data list, so rows appear only after items are supplied through the base
        // adapter.
        super(R.layout.item_typeface);

        // The first entry counts as selected, even before any data exists.
        selectedPosition = 0;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Typeface typeface) {
        Intrinsics.checkNotNullParameter(baseViewHolder,"holder");
        // The Kotlin not-null checks throw at once on a null holder or typeface.
        Intrinsics.checkNotNullParameter(typeface,"item");
        TextView textView = baseViewHolder.getView(R.id.tv_item);
        // Each row previews its own face by setting that typeface on the label.
        textView.setTypeface(typeface);

        // The selected row is white on the ic_txt_typeface_item_t background. Other rows are
        // black on the plain background.
        if(selectedPosition == getItemPosition(typeface)) {

            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            textView.setTextColor(Color.BLACK);
        }
    }
}
