/*
 * Uses its own layout with a PuzzleView in place of the shared picture flow, so no file is loaded
 * and result is never set. Tapping a layout marks it, sets it on the puzzle and opens the picker
 * for as many photos as the layout has areas. Each returned path is decoded and added as a piece.
 * Save renders the puzzle view itself.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.activity.result.ActivityResultLauncher;

import com.trvjj.uytbj.R;
import com.xiaopo.flying.puzzle.PuzzleView;

import lib.common.core.util.ScreenUtil;
import lib.picker.core.request.PickRequest;
import lib.picker.core.result.contract.PickContract;
import tai.mengzhu.circle.adapter.JigsawAdapter;
import tai.mengzhu.circle.data.BitmapUtil;

/**
 * Jigsaw: a chosen layout asks for as many photos as it has pieces and shows them in its pieces;
 * save stores the whole puzzle.
 */
public class JigsawModelActivity extends BasePictureActivity {
    private PuzzleView puzzleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigsaw;
    }

    @Override
    protected void initView() {
        initEditorBar("拼图");
        puzzleView = findViewById(R.id.puzzle);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        // Pieces are decoded to fit within a square half the screen width on a side, for example
        // 540 on a 1080-wide screen.
        int size = ScreenUtil.getScreenWidth(this) / 2;
        ActivityResultLauncher<PickRequest> launcher = registerForActivityResult(new PickContract(), result -> {
            for (String path : result.getPaths()) {
                puzzleView.addPiece(BitmapUtil.decodeBitmap(path, size, size));
            }
        });
        JigsawAdapter adapter = new JigsawAdapter();
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedPosition(position);
            puzzleView.setPuzzleLayout(adapter.getItem(position));
            // The requested count equals the layout's area count, so the pieces that come back
            // fill its areas.
            launcher.launch(new PickRequest().setCount(adapter.getItem(position).getAreaCount()));
        });
    }

    @Override
    protected void openSave(Bitmap bitmap) {
        // The bitmap argument is ignored. The view is drawn at its current on-screen size, with
        // lines included, into a fresh bitmap.
        Bitmap puzzle = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        puzzleView.draw(new Canvas(puzzle));
        super.openSave(puzzle);
    }
}
