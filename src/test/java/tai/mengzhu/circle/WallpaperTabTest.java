/*
 * Tests the wallpaper tab. Category taps swap which 30-image slice the grid shows, and a wallpaper
 * opens its detail screen. Its download stores a copy once storage permission is granted, while a
 * denied permission or a missing asset stores nothing. The tab's three menu buttons open the text,
 * filter and jigsaw editors. detail() builds the detail screen from the intent that
 * ImgDetailActivity.start records, and saved() lists the app's save directory so each download
 * test can count what was stored.
 */
package tai.mengzhu.circle;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.JigsawModelActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;
import tai.mengzhu.circle.adapter.BiZhiAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTabTest {


    /**
     * start records its intent on the application's shadow, so the screen is built directly, with
     * no main activity.
     */
    private static ImgDetailActivity detail(String img) {
        ImgDetailActivity.start(RuntimeEnvironment.getApplication(), img);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper, until the loading
     * dialog is dismissed. That marks the end of a save, whether it worked or failed.
     */
    private static void waitForSave(Dialog loading) throws InterruptedException {
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(20);
            Ui.idle();
        }
    }

    private static File[] saved() {
        return new File(App.getContext().getSaveDir()).listFiles();
    }

    @Test
    public void categoriesSwitchTheGridBetweenSlices() {
        MainActivity main = Ui.startOnTab(R.id.tab_wallpaper);
        RecyclerView content = main.findViewById(R.id.content);
        BiZhiAdapter adapter = (BiZhiAdapter) content.getAdapter();
        // Before any category is tapped, the grid shows category 0's slice, which starts at id 1.
        assertEquals(1, adapter.getItem(0).getId());
        // Each category is a slice of 30 ids, so category 1 starts at 31 and category 2 at 61, and
        // returning to category 0 starts at 1 again. firstIds[i] goes with categories[i].
        int[] firstIds = {31, 61, 1};
        int[] categories = {1, 2, 0};
        for (int i = 0; i < categories.length; i++) {
            Ui.tapItem(main, R.id.menu, categories[i]);
            assertEquals(firstIds[i], adapter.getItem(0).getId());
            assertEquals(30, adapter.getItemCount());
        }
    }

    @Test
    public void wallpaperOpensItsDetailThatDownloadsIt() throws Exception {
        MainActivity main = Ui.startOnTab(R.id.tab_wallpaper);
        Ui.tapItem(main, R.id.menu, 1);
        // In category 1, position 4 holds id 35 (31 + 4), so its detail screen receives the asset
        // path for image 35.
        Ui.tapItem(main, R.id.content, 4);
        ImgDetailActivity detail = Ui.next(main, ImgDetailActivity.class);
        assertEquals("file:///android_asset/image/35.jpg", detail.getIntent().getStringExtra("img"));
        Ui.waitForImage(detail.findViewById(R.id.rvImage));

        // With the permission already granted, the tap goes straight to saving and shows the
        // loading dialog that waitForSave watches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(detail, R.id.ivDownload);
        waitForSave(ShadowDialog.getLatestDialog());
        assertEquals(1, saved().length);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        Ui.tap(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deniedPermissionStoresNothing() {
        ImgDetailActivity detail = detail("file:///android_asset/image/1.jpg");
        Ui.tap(detail, R.id.ivDownload);
        // Without a grant the tap requests write-storage permission. The test answers that request
        // itself by calling onRequestPermissionsResult with DENIED.
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Ui.idle();
        assertEquals(0, saved().length);
    }

    @Test
    public void failedSaveHidesTheLoadingIndicator() throws Exception {
        // none.jpg names an asset the test expects to be missing, so the save fails after the QMUI
        // tip dialog appears. That dialog must still be dismissed.
        ImgDetailActivity detail = detail("file:///android_asset/image/none.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(detail, R.id.ivDownload);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog);
        waitForSave(loading);
        assertFalse(loading.isShowing());
        assertEquals(0, saved().length);
    }

    @Test
    public void menuButtonsOpenTextFilterAndJigsaw() throws Exception {
        MainActivity main = Ui.startOnTab(R.id.tab_wallpaper);
        Ui.tap(main, R.id.menu_1);
        // Each of the first two menu buttons launches the album picker. Ui.pickFromAlbum answers
        // it, and Ui.next builds the editor that was started after checking its class.
        Ui.pickFromAlbum(main, Ui.photo(main.getCacheDir(), 0xFF00FF00));
        assertNotNull(Ui.next(main, PsTxtActivity.class).getPicture());
        Ui.tap(main, R.id.menu_2);
        Ui.pickFromAlbum(main, Ui.photo(main.getCacheDir(), 0xFF00FF00));
        assertFalse(Ui.next(main, PsFilterActivity.class).isPictureInvalid());
        Ui.tap(main, R.id.menu_3);
        // The jigsaw button starts its screen without a picker, and Ui.next throws if any other
        // activity was started.
        Ui.next(main, JigsawModelActivity.class);
    }
}
