/*
 * Exercises the graffiti, free-drawing, text and jigsaw editors under Robolectric with native
 * graphics. Strokes are sent as raw touch events, each saved file is decoded back, and single
 * pixels or exact-colour pixel counts are checked.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.DrawActivity;
import tai.mengzhu.circle.activty.JigsawModelActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PsGraffitiActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingEditorsTest {

    /** A finger stroke across the middle of the picture. */
    private static Bitmap stroke(Activity editor) {
        // The stroke runs across the full width at the image view's vertical middle, so points on
        // that row should lie under it.
        View image = editor.findViewById(R.id.image);
        float y = image.getHeight() / 2f;
        // No ACTION_UP follows, so the test relies on the line being drawn from the move alone.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, image.getWidth(), y, 0));
        return BitmapFactory.decodeFile(Ui.save(editor).getPath());
    }

    /**
     * Counts exact matches of one ARGB value over every pixel; blended antialiased edge pixels do
     * not count.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void graffitiDrawsInTheChosenColourAndMoreColours() throws Exception {
        PsGraffitiActivity editor = Ui.fromHome(R.id.graffiti, PsGraffitiActivity.class, Color.WHITE);
        assertEquals(Color.BLACK, stroke(editor).getPixel(100, 50));
        Ui.tapItem(editor, R.id.list, 2);
        assertEquals(Color.RED, stroke(editor).getPixel(100, 50));
        RecyclerView list = editor.findViewById(R.id.list);
        // The last entry is the one that opens the extra palette, so its index is taken from the
        // adapter count rather than fixed.
        Ui.tapItem(editor, R.id.list, list.getAdapter().getItemCount() - 1);
        RecyclerView more = (RecyclerView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.custom)).getChildAt(0);
        // Idling lets the dialog's list lay out its rows; until then,
        // findViewHolderForAdapterPosition can return null.
        Ui.idle();
        Ui.tap(more.findViewHolderForAdapterPosition(4).itemView);
        // In BitmapHolder.getColors, index 4 is hue 60 at full saturation and value, which is
        // exactly Color.YELLOW, the expected result.
        assertEquals(Color.YELLOW, stroke(editor).getPixel(100, 50));
    }

    @Test
    public void drawingStartsOnABlankCanvas() throws Exception {
        MainActivity main = Ui.startOnTab(R.id.tab_tools);
        Ui.tap(main, R.id.content_5);
        DrawActivity editor = Ui.next(main, DrawActivity.class);
        // With no photo picked, the canvas starts white, and the centre of the stroke must then be
        // black.
        assertEquals(Color.WHITE, Ui.shownColor(editor));
        Bitmap drawn = stroke(editor);
        assertEquals(Color.BLACK, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    }

    @Test
    public void typedTextIsDrawnInTheChosenFontAndColour() throws Exception {
        MainActivity main = Ui.startOnTab(R.id.tab_tools);
        Ui.tap(main, R.id.content_6);
        // A white photo leaves only the text in red, which keeps the pixel count meaningful.
        Ui.pickFromAlbum(main, Ui.photo(main.getCacheDir(), Color.WHITE));
        PsTxtActivity editor = Ui.next(main, PsTxtActivity.class);
        // The red count below relies on this choice producing red text.
        Ui.tapItem(editor, R.id.list2, 0);
        ((EditText) editor.findViewById(R.id.et_text)).setText("MMMM");
        int plain = count(BitmapFactory.decodeFile(Ui.save(editor).getPath()), Color.RED);
        assertTrue(plain > 0);
        Ui.tapItem(editor, R.id.list, 1);
        // A new font changes the glyph shapes, so the exact-red count must differ; an equal count
        // would mean the font had no effect.
        assertNotEquals(plain, count(BitmapFactory.decodeFile(Ui.save(editor).getPath()), Color.RED));
    }

    @Test
    public void jigsawFillsEachPieceOfTheChosenLayout() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.tap(main, R.id.puzzle);
        JigsawModelActivity editor = Ui.next(main, JigsawModelActivity.class);
        Ui.tapItem(editor, R.id.list, 2);
        Intent asked = Ui.pickFromAlbum(editor, Ui.photo(editor.getCacheDir(), Color.RED),
                Ui.photo(editor.getCacheDir(), Color.GREEN), Ui.photo(editor.getCacheDir(), Color.BLUE));
        // The album request must allow picking several images at once.
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Bitmap puzzle = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        int size = puzzle.getWidth();
        assertEquals(size, puzzle.getHeight());
        // The samples sit at piece centres: red fills the left half, green the top-right quarter
        // and blue the bottom-right quarter; for a size of 400, they are (100, 200), (300, 100)
        // and (300, 300).
        assertEquals(Color.RED, puzzle.getPixel(size / 4, size / 2));
        assertEquals(Color.GREEN, puzzle.getPixel(size * 3 / 4, size / 4));
        assertEquals(Color.BLUE, puzzle.getPixel(size * 3 / 4, size * 3 / 4));
    }
}
