/*
 * Drives the home screen under Robolectric with native graphics: countdown date picking and its
 * LitePal storage, the photo widget flow, each tool button's hand-off to its editor, and the
 * bitmap passed on to matting.
 */
package tai.mengzhu.circle;

import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.trvjj.uytbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Calendar;

import tai.mengzhu.circle.activty.FrameActivity;
import tai.mengzhu.circle.activty.JigsawModelActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MattingActivity;
import tai.mengzhu.circle.activty.PsAdjustActivity;
import tai.mengzhu.circle.activty.PsCropActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsGraffitiActivity;
import tai.mengzhu.circle.activty.PsStickerActivity;
import tai.mengzhu.circle.data.BitmapHolder;
import tai.mengzhu.circle.entity.TargetModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    /**
     * Sets the latest date picker to today plus the given days, confirms it, and returns that date
     * in the text form stored in TargetModel, with month and day not zero-padded.
     */
    private static String pickDate(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Calendar months start at 0, so 1 is added before writing the month.
        return day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
    }

    @Test
    public void countdownStoresTheTargetAndCountsDown() {
        MainActivity activity = Ui.startMain();
        Ui.tap(activity, R.id.create);
        String target = pickDate(3);
        assertEquals(target, LitePal.findFirst(TargetModel.class).getEndTime());
        // Both day expectations, "02" for three days ahead and "09" for ten, are one below the
        // offset and two digits wide.
        assertEquals("02", ((TextView) activity.findViewById(R.id.tvDay)).getText().toString());
        TextView second = activity.findViewById(R.id.tvSecond);
        String before = second.getText().toString();
        // Running the main-looper tasks due within one second must change the seconds text, so the
        // countdown keeps refreshing while the screen is up.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(!before.equals(second.getText().toString()));

        // With a target, "是" in the confirm dialog opens the picker and the new date replaces it.
        Ui.tap(activity, R.id.create);
        Ui.tapInDialog("是");
        String later = pickDate(10);
        TargetModel first = LitePal.findFirst(TargetModel.class);
        assertEquals(later, first.getEndTime());
        // The id stays 1, so the new date updates the existing row instead of adding a second one.
        assertEquals(1, first.getId());
        assertEquals("09", ((TextView) activity.findViewById(R.id.tvDay)).getText().toString());
    }

    @Test
    public void pastDateShowsTheTipAndStoresNothing() {
        MainActivity activity = Ui.startMain();
        Ui.tap(activity, R.id.create);
        pickDate(-1);
        // The tip appears in a dialog, and findFirst returning null shows that no row was saved.
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "目标日期不能小于当天日期"));
        assertNull(LitePal.findFirst(TargetModel.class));
    }

    @Test
    public void widgetShowsThePickedPhotoAfterTheFirstConfirmation() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // A widget of this provider is placed first, so the update has an instance to reach.
        int widget = widgets.createWidget(tai.mengzhu.circle.view.WidgetProvider.class, R.layout.widget_photo);
        MainActivity activity = Ui.startMain();
        Ui.tap(activity, R.id.iv_npc);
        Ui.tapInDialog("是");
        // After the first tap and confirmation, no activity is started for a result; only the
        // second round leads to the album pick.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Ui.tap(activity, R.id.iv_npc);
        Ui.tapInDialog("是");
        Ui.pickFromAlbum(activity, Ui.photo(activity.getCacheDir(), Color.RED));
        ImageView shown = widgets.getViewFor(widget).findViewById(R.id.iv_widget);
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5));
        // The stored path sits under "img" in the "zujian" preferences file and must point at an
        // existing file.
        String stored = activity.getSharedPreferences("zujian", 0).getString("img", "");
        assertTrue(new File(stored).exists());

        // A fresh main activity must load the stored photo back into the button, so the choice
        // outlasts the activity.
        MainActivity again = Ui.startMain();
        ImageView npc = again.findViewById(R.id.iv_npc);
        Ui.waitForImage(npc);
        assertEquals(Color.RED, ((BitmapDrawable) npc.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void eachToolButtonOpensItsEditorOnThePickedPhoto() throws Exception {
        int[] buttons = {R.id.filter, R.id.sticker, R.id.graffiti, R.id.adjust, R.id.frame, R.id.clip};
        Class<?>[] editors = {PsFilterActivity.class, PsStickerActivity.class, PsGraffitiActivity.class,
                PsAdjustActivity.class, FrameActivity.class, PsCropActivity.class};
        MainActivity activity = Ui.startMain();
        // Buttons and editors are matched by index; each one goes through an album pick and must
        // hand its editor a path to an existing file under the "Picture" extra.
        for (int i = 0; i < buttons.length; i++) {
            Ui.tap(activity, buttons[i]);
            Ui.pickFromAlbum(activity, Ui.photo(activity.getCacheDir(), Color.BLUE));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(editors[i].getName(), started.getComponent().getClassName());
            assertTrue(new File(started.getStringExtra("Picture")).exists());
        }
        // The puzzle button opens JigsawModelActivity with no album pick in between.
        Ui.tap(activity, R.id.puzzle);
        Ui.next(activity, JigsawModelActivity.class);
    }

    @Test
    public void mattingHandsTheDecodedPhotoOver() throws Exception {
        MainActivity activity = Ui.startMain();
        Ui.tap(activity, R.id.matting);
        Ui.pickFromAlbum(activity, Ui.photo(activity.getCacheDir(), Color.GREEN));
        // The static BitmapHolder.bitmap must already hold the decoded pick, 200 pixels wide and
        // green, by the time MattingActivity is started.
        assertEquals(200, BitmapHolder.bitmap.getWidth());
        assertEquals(Color.GREEN, BitmapHolder.bitmap.getPixel(1, 1));
        Ui.next(activity, MattingActivity.class);
    }
}
