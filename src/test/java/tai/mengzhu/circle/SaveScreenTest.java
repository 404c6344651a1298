/*
 * Tests the save screen opened on a picture path. Saving copies the file byte for byte into the
 * app's save directory, posts one refresh event, shows a toast and closes with RESULT_OK. Sharing
 * stores the picture once and hands that copy to a chooser. The home and back buttons close the
 * screen without storing, and a missing file leaves it idle. Source photos live in the
 * TemporaryFolder, while saved() lists the app's save directory, and every test checks how many
 * files it holds.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.trvjj.uytbj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsSaveActivity2;
import tai.mengzhu.circle.entity.RefreshMainEvent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Counts the RefreshMainEvent posts received while this test object is registered on the
     * default EventBus.
     */
    private int events;

    @Subscribe
    public void onRefresh(RefreshMainEvent event) {
        events++;
    }

    private static File[] saved() {
        return new File(App.getContext().getSaveDir()).listFiles();
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), letting posted work run each round. A save
     * ends with the activity finishing and a share ends with the chooser starting, so either one
     * stops the wait.
     */
    private static void waitForFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            Ui.idle();
        }
    }

    @Test
    public void saveStoresACopyAndCloses() throws Exception {
        File photo = Ui.photo(folder.getRoot(), Color.RED);
        PsSaveActivity2 screen = Ui.open(PsSaveActivity2.class, photo);
        // Registered only around the save, so events counts just the post made by this tap.
        EventBus.getDefault().register(this);
        Ui.tap(screen, R.id.save);
        waitForFinish(screen);
        EventBus.getDefault().unregister(this);
        assertEquals(1, saved().length);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved()[0].toPath()));
        assertEquals(1, events);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareStoresFirstThenSendsTheStoredCopy() throws Exception {
        PsSaveActivity2 screen = Ui.open(PsSaveActivity2.class, Ui.photo(folder.getRoot(), Color.RED));
        Ui.tap(screen, R.id.share);
        waitForFinish(screen);
        assertFalse(screen.isFinishing());
        // The started intent is a chooser that wraps the ACTION_SEND intent as EXTRA_INTENT. Its
        // stream URI must end with the stored file's name, which shows the stored copy is sent
        // rather than the source photo.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith(saved()[0].getName()));
        // The stored copy is shared again rather than stored twice.
        Ui.tap(screen, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(1, saved().length);
    }

    @Test
    public void homeButtonClosesWithoutStoring() throws Exception {
        PsSaveActivity2 screen = Ui.open(PsSaveActivity2.class, Ui.photo(folder.getRoot(), Color.RED));
        // Closing through the top bar's right image still reports RESULT_OK but writes nothing.
        Ui.tap(screen, R.id.top_bar_right_image);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, saved().length);
        PsSaveActivity2 again = Ui.open(PsSaveActivity2.class, Ui.photo(folder.getRoot(), Color.RED));
        // The QMUI top bar's back item finishes the screen as well.
        Ui.tap(again, R.id.qmui_topbar_item_left_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aMissingPictureLeavesTheButtonsIdleAndClosesEditors() {
        File missing = new File(folder.getRoot(), "missing.png");
        PsSaveActivity2 screen = Ui.open(PsSaveActivity2.class, missing);
        // With a file that does not exist, save neither stores anything nor finishes the screen.
        Ui.tap(screen, R.id.save);
        assertFalse(screen.isFinishing());
        assertEquals(0, saved().length);
        // The filter editor, opened on the same missing path, finishes during its own setup.
        assertTrue(Ui.open(PsFilterActivity.class, missing).isFinishing());
    }
}
