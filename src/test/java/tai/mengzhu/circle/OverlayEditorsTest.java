/*
 * Drives the sticker, frame and matting editors from the home tab's tool buttons. Ui.fromHome
 * saves a 200 x 100 photo of one colour, answers the album picker with it and builds the editor
 * the main activity started. Each test taps items in the editor's lists and then calls Ui.save,
 * which taps save and reads back the picture path passed to the save screen. The pixels asserted
 * are therefore those of the file the editor wrote. Native graphics mode is needed so the bitmaps
 * really hold pixels.
 */
package tai.mengzhu.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.FrameActivity;
import tai.mengzhu.circle.activty.MattingActivity;
import tai.mengzhu.circle.activty.PsStickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayEditorsTest {
    /**
     * The colour the test expects at the centre after the first sticker of the second set is
     * placed.
     */
    private static final int SET2 = Color.rgb(30, 136, 229);

    @Test
    public void stickerFromTheChosenSetGoesInTheMiddle() throws Exception {
        PsStickerActivity editor = Ui.fromHome(R.id.sticker, PsStickerActivity.class, Color.RED);
        RecyclerView stickers = editor.findViewById(R.id.list2);
        // The sticker list starts with 39 entries, and choosing set 1 in R.id.list swaps it to
        // that set's 37.
        assertEquals(39, stickers.getAdapter().getItemCount());
        Ui.tapItem(editor, R.id.list, 1);
        assertEquals(37, stickers.getAdapter().getItemCount());
        Ui.tapItem(editor, R.id.list2, 0);
        assertEquals(SET2, Ui.shownColor(editor));
        Bitmap saved = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        // (100, 50) is the centre of the 200 x 100 photo, where the sticker goes, while the corner
        // (5, 5) keeps the photo's red.
        assertEquals(SET2, saved.getPixel(100, 50));
        assertEquals(Color.RED, saved.getPixel(5, 5));
    }

    @Test
    public void frameOrLightIsDrawnOverThePhotoOneAtATime() throws Exception {
        FrameActivity editor = Ui.fromHome(R.id.frame, FrameActivity.class, Color.GREEN);
        Ui.tapItem(editor, R.id.list, 0);
        Bitmap framed = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        // Pixel (1, 1) lies on the frame's border, while the centre still shows the green photo.
        assertEquals(Color.rgb(121, 85, 72), framed.getPixel(1, 1));
        assertEquals(Color.GREEN, framed.getPixel(100, 50));
        // Choosing a light after a frame replaces the frame: the corner is green again and the
        // centre changes instead.
        Ui.tapItem(editor, R.id.list2, 0);
        Bitmap lit = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        assertEquals(Color.GREEN, lit.getPixel(1, 1));
        assertNotEquals(Color.GREEN, lit.getPixel(100, 50));
    }

    @Test
    public void mattingCutsThePhotoToTheMask() throws Exception {
        MattingActivity editor = Ui.fromHome(R.id.matting, MattingActivity.class, Color.BLUE);
        Ui.tapItem(editor, R.id.list, 0);
        Bitmap cut = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        // Outside the mask no pixel is kept, so the corner is transparent, while the centre keeps
        // the blue photo.
        assertEquals(Color.TRANSPARENT, cut.getPixel(0, 0));
        assertEquals(Color.BLUE, cut.getPixel(100, 50));
    }
}
