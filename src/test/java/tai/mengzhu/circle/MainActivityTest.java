/*
 * Checks that the main activity opens on the home tab and that tapping the wallpaper and tools
 * tabs changes which views are shown. Every step goes through Ui, which idles the main looper
 * after the start and after each tap, so posted work has run before the asserts.
 */
package tai.mengzhu.circle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeAndEachTabShowsItsViews() {
        MainActivity activity = Ui.startMain();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tab_home)).getText().toString());
        // On the home tab the filter view is shown and the tools tab's first tile is hidden, so
        // visibility tells the tabs apart; the hour text must also be filled in.
        assertTrue(activity.findViewById(R.id.filter).isShown());
        assertFalse(((TextView) activity.findViewById(R.id.tv_hour)).getText().toString().isEmpty());
        assertFalse(activity.findViewById(R.id.content_1).isShown());

        Ui.tap(activity, R.id.tab_wallpaper);
        assertFalse(activity.findViewById(R.id.filter).isShown());
        assertTrue(activity.findViewById(R.id.menu_1).isShown());
        // The wallpaper grid holds one category's 30 images.
        assertEquals(30, ((RecyclerView) activity.findViewById(R.id.content)).getAdapter().getItemCount());

        Ui.tap(activity, R.id.tab_tools);
        assertTrue(activity.findViewById(R.id.content_6).isShown());
        // On the tools tab both the date text and the clock view must already be set up.
        assertFalse(((TextView) activity.findViewById(R.id.date)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swiper_time).getVisibility());
    }
}
