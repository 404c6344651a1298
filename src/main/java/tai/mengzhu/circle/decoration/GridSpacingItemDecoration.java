package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of spacing between the cells of a grid and edge at its left and right sides, shared so that
 * every column is equally wide; every row but the first has spacing above it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same width in total: the two edges and the gaps between cells.
        int perCell = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        outRect.left = edge + column * (spacing - perCell);
        outRect.right = perCell - outRect.left;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
