/*
 * Gives RecyclerView items even horizontal gaps in pixels. With spacing 10 and three items, there
 * are 10px before the first item, 10px between neighbors and 10px after the last.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * A pixel value; PsAdapter converts from dp before passing it in.
     */
    final int spacing;

    /**
     * Package-private, so only classes in this package can create it.
     */
    ItemSpaceDecoration(final int spacing) {
        this.spacing = spacing;
    }

    // Spacing on the right of every item, and on the left of the first one
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect,"outRect");
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(parent,"parent");
        Intrinsics.checkNotNullParameter(state,"state");
        if (parent.getChildAdapterPosition(view) == 0) {
            rect.left = spacing;
        }
        rect.right = spacing;
    }
}
