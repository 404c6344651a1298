/*
 * Drives the filter, beauty, adjust and crop editors under Robolectric with native graphics, so
 * bitmaps hold real pixels, and checks the shown and saved colours or sizes after list taps.
 */
package tai.mengzhu.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.trvjj.uytbj.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import tai.mengzhu.circle.activty.BeautifyActivity;
import tai.mengzhu.circle.activty.PsAdjustActivity;
import tai.mengzhu.circle.activty.PsCropActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorEditorsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filterRecoloursThePhotoAndSavesTheResult() throws Exception {
        PsFilterActivity editor = Ui.open(PsFilterActivity.class, Ui.photo(folder.getRoot(), Color.RED));
        assertEquals(Color.RED, Ui.shownColor(editor));
        Ui.tapItem(editor, R.id.list, 3);
        assertEquals(Color.CYAN, Ui.shownColor(editor));
        // The expected 76 equals 0.299 × 255, the standard luminance grey of pure red, where cyan
        // would give about 179, so the test also checks that a new filter replaces the previous
        // one instead of stacking on it.
        Ui.tapItem(editor, R.id.list, 1);
        assertEquals(Color.rgb(76, 76, 76), Ui.shownColor(editor));
        Bitmap saved = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        // The saved file must carry the filtered grey, not the original red.
        assertEquals(Color.rgb(76, 76, 76), saved.getPixel(10, 10));
    }

    @Test
    public void beautyStartsOnTheGivenPreset() throws Exception {
        File photo = Ui.photo(folder.getRoot(), Color.rgb(100, 100, 100));
        // The preset index 2 goes in through the starter, so the editor must open with that preset
        // already applied.
        BeautifyActivity.starter.start(org.robolectric.RuntimeEnvironment.getApplication(), photo.getPath(), 2);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BeautifyActivity editor = org.robolectric.Robolectric.buildActivity(BeautifyActivity.class, intent).setup().get();
        // 115 is 100 × 1.15, the red-only scale of the third FilterModel preset.
        assertEquals(Color.rgb(115, 100, 100), Ui.shownColor(editor));
        Ui.tapItem(editor, R.id.list, 0);
        assertEquals(Color.rgb(100, 100, 100), Ui.shownColor(editor));
        assertEquals(Color.rgb(100, 100, 100), BitmapFactory.decodeFile(Ui.save(editor).getPath()).getPixel(1, 1));
    }

    @Test
    public void adjustKeepsALevelPerTool() throws Exception {
        PsAdjustActivity editor = Ui.open(PsAdjustActivity.class, Ui.photo(folder.getRoot(), Color.rgb(100, 100, 100)));
        SeekBar seek = editor.findViewById(R.id.seek);
        seek.setProgress(150);
        assertEquals(Color.rgb(164, 164, 164), Ui.shownColor(editor));
        Ui.tapItem(editor, R.id.list, 1);
        // The second tool starts at its own level of 100 instead of inheriting the 150 just set.
        assertEquals(100, seek.getProgress());
        seek.setProgress(200);
        assertEquals(Color.rgb(136, 136, 136), Ui.shownColor(editor));
        Ui.tapItem(editor, R.id.list, 0);
        // Returning to the first tool brings back its 150, so each tool keeps its own level.
        assertEquals(150, seek.getProgress());
        assertTrue(Ui.save(editor).exists());
    }

    @Test
    public void cropKeepsTheCentreAtTheChosenRatio() throws Exception {
        PsCropActivity editor = Ui.open(PsCropActivity.class, Ui.photo(folder.getRoot(), Color.BLUE));
        Ui.tapItem(editor, R.id.list, 1);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) editor.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        Ui.tapItem(editor, R.id.list, 4);
        Bitmap saved = BitmapFactory.decodeFile(Ui.save(editor).getPath());
        // 177 by 100 fits a 16:9 ratio with the height held at 100: 100 × 16 / 9 = 177.8,
        // truncated.
        assertEquals(177, saved.getWidth());
        assertEquals(100, saved.getHeight());
    }
}
