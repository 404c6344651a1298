/*
 * Previews each layout item from com.xiaopo.flying.puzzle.g_2.a() in a PuzzleView inside a rounded
 * frame. The frame and line colors change for the selected item.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.trvjj.uytbj.R;
import com.xiaopo.flying.puzzle.PuzzleView;

public class JigsawAdapter extends SelectableAdapter<com.xiaopo.flying.puzzle.d_2, BaseViewHolder> {

    public JigsawAdapter() {
        super(R.layout.item_jigsaw_model, com.xiaopo.flying.puzzle.g_2.a());
        // -1 means no item is selected at first, so every cell starts with the unselected colors.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, com.xiaopo.flying.puzzle.d_2 puzzleLayout) {
        QMUIFrameLayout frameLayout = baseViewHolder.findView(R.id.qfl_item);
        // Corner radius of 5dp, converted to pixels.
        frameLayout.setRadius(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 5));
        PuzzleView puzzleView = baseViewHolder.getView(R.id.item_puzzle);
        puzzleView.setNeedDrawLine(true);

        puzzleView.setNeedDrawOuterLine(true);
        // With touch disabled and both inner and outer lines drawn, the view serves as a static
        // preview.
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(puzzleLayout);
        // The early return keeps the selected colours from being overwritten.
        if (getItemPosition(puzzleLayout) == selectedPosition) {
            frameLayout.setBackgroundColor(Color.parseColor("#B97E3F"));
            puzzleView.setLineColor(Color.BLACK);
            return;
        }
        // Unselected cells get the other frame color and white lines.
        frameLayout.setBackgroundColor(Color.parseColor("#C4B07E"));
        puzzleView.setLineColor(Color.WHITE);
    }
}
