package tai.mengzhu.circle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.x.d.j_2;

public final class ItemSpaceDecoration extends RecyclerView.n {
    final int spacing;

    /**
     * One value is used for both the left and right gaps.
     */
    ItemSpaceDecoration(final int a) {
        this.spacing = a;
    }

    // Spacing on the right of every item, and on the left of the first one
    @Override
    public void e(Rect rect, View view, RecyclerView parent, RecyclerView.a0 state) {
        j_2.e(rect,"outRect");
        j_2.e(view,"view");
        j_2.e(parent,"parent");
        j_2.e(state,"state");
        // With spacing 8, the first item gets 8 on each side. Later items get 8 on the right only,
        // so neighbours sit 8 apart, not 16.
        if (parent.h0(view) == 0) {
            rect.left = spacing;
        }
        rect.right = spacing;
    }
}
