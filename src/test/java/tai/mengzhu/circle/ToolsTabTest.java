/*
 * Tests the tools tab. Its clock text ticks and its clock thread stops when the activity is
 * recreated. Its tiles open the hardware dashboard, the hardware info screens and the camera-based
 * editors. Each screen is built with Robolectric from the intent the previous screen started,
 * through Ui.next or the activity's own start method. Native graphics mode lets photos and layouts
 * render.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import tai.mengzhu.circle.activty.BeautifyActivity;
import tai.mengzhu.circle.activty.DeashActivity;
import tai.mengzhu.circle.activty.HardwareInfoActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTabTest {


    /**
     * Reads a TextView from the list row at position. The row must already be laid out, since
     * findViewHolderForAdapterPosition returns null for rows that are not attached.
     */
    private static String row(HardwareInfoActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void clockTicksEverySecond() throws Exception {
        TextView clock = Ui.startOnTab(R.id.tab_tools).findViewById(R.id.swiper_time);
        String first = clock.getText().toString();
        // Polls up to 150 times, 20 ms apart (about 3 s), idling the looper each round, until the
        // text differs from the first reading. The new text must then match two-digit hours,
        // minutes and seconds.
        for (int i = 0; i < 150 && clock.getText().toString().equals(first); i++) {
            Thread.sleep(20);
            Ui.idle();
        }
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertNotEquals(first, clock.getText().toString());
    }

    /**
     * Counts the live threads whose current stack includes a method named runClock, which finds
     * the clock loops without holding a reference to them.
     */
    private static long clockThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getMethodName().equals("runClock"))).count();
    }

    @Test
    public void recreatedTabStopsItsOldClock() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The count is taken after setup, so it includes the first activity's clock. After
        // recreate the old clock must end while the new one starts, leaving the same total. The
        // loop gives the count up to 1 s to settle.
        long clocks = clockThreads();
        main.recreate();
        for (int i = 0; i < 50 && clockThreads() != clocks; i++) {
            Thread.sleep(20);
        }
        assertEquals(clocks, clockThreads());
    }

    @Test
    public void dashboardOpensEachHardwareType() {
        MainActivity main = Ui.startOnTab(R.id.tab_tools);
        Ui.tap(main, R.id.content_1);
        DeashActivity dashboard = Ui.next(main, DeashActivity.class);
        // The dashboard lists 4 hardware types, and item 2 opens the info screen with type 2. The
        // second tile opens type 1 directly, without the dashboard.
        assertEquals(4, ((RecyclerView) dashboard.findViewById(R.id.list)).getAdapter().getItemCount());
        Ui.tapItem(dashboard, R.id.list, 2);
        assertEquals(2, Ui.next(dashboard, HardwareInfoActivity.class).getIntent().getIntExtra("type", -1));
        Ui.tap(main, R.id.content_2);
        assertEquals(1, Ui.next(main, HardwareInfoActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void hardwareInfoListsEachTypeAndCloses() {
        // Expected title and row count for each type from 0 to 3, indexed by type.
        String[] titles = {"设备信息", "CPU", "存储空间", "屏幕"};
        int[] rows = {4, 5, 3, 3};
        for (int type = 0; type < 4; type++) {
            HardwareInfoActivity.start(RuntimeEnvironment.getApplication(), type);
            // start launches from the application context, so the intent is read from the
            // application's shadow and then built into the screen.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            HardwareInfoActivity screen = Robolectric.buildActivity(HardwareInfoActivity.class, intent).setup().get();
            QMUITopBarLayout topBar = screen.findViewById(R.id.topbar);
            assertEquals(titles[type], topBar.getTitleView().getText().toString());
            assertEquals(rows[type], ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());
            if (type == 0) {
                assertEquals(Build.MANUFACTURER, row(screen, 0, R.id.desc));
            } else if (type == 1) {
                // The first row for type 1 is the core count, matched against the cpuN entries
                // under /sys/devices/system/cpu on the machine running the test.
                String[] cores = new File("/sys/devices/system/cpu").list((dir, name) -> name.matches("cpu\\d+"));
                assertEquals(String.valueOf(cores.length), row(screen, 0, R.id.desc));
            } else if (type == 3) {
                // The first row for type 3 is the screen size, expected as 470x320 on the test's
                // display.
                assertEquals("470x320", row(screen, 0, R.id.desc));
            }
            // The top bar's right button closes each of the four screens.
            Ui.tap(screen, R.id.topbar_right_btn);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void cameraTilesOpenBeautyAndTextOnTheNewPhoto() throws Exception {
        MainActivity main = Ui.startOnTab(R.id.tab_tools);
        Ui.tap(main, R.id.content_3);
        // Ui.takePhoto answers the camera intent by writing a grey photo where the intent's output
        // extra points, so the editor's picture file has content.
        Ui.takePhoto(main);
        BeautifyActivity beauty = Ui.next(main, BeautifyActivity.class);
        // This tile opens the beauty editor with preset 0.
        assertEquals(0, beauty.getIntent().getIntExtra("preset", -1));
        assertTrue(new File(beauty.getPicture()).length() > 0);
        Ui.tap(main, R.id.content_4);
        Ui.takePhoto(main);
        assertTrue(new File(Ui.next(main, PsTxtActivity.class).getPicture()).length() > 0);
    }
}
