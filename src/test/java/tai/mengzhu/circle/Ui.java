package tai.mengzhu.circle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PsSaveActivity2;

/**
 * What the tests do as a user would: start the app, tap, answer the picker and dialogs.
 */
public final class Ui {
    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static MainActivity startOnTab(int tab) {
        MainActivity activity = startMain();
        tap(activity, tab);
        return activity;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view and lets the main thread run what it posted. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the list's item at position. */
    public static void tapItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Lets Glide's background loads reach the main thread. */
    public static void waitForImage(ImageView image) throws InterruptedException {
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Taps the view with that text in the newest dialog. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(find(dialog.getWindow().getDecorView(), text));
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A 200 x 100 photo of one colour, as the album or camera would give it. */
    public static File photo(File dir, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker that activity launched with the given photos from the album. */
    public static Intent pickFromAlbum(Activity activity, File... photos) {
        ShadowActivity shadow = shadowOf(activity);
        Intent launched = shadow.getNextStartedActivityForResult().intent;
        Intent data = new Intent().setData(Uri.fromFile(photos[0]));
        if (photos.length > 1) {
            data.setClipData(android.content.ClipData.newRawUri("", Uri.fromFile(photos[0])));
            for (int i = 1; i < photos.length; i++) {
                data.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(photos[i])));
            }
        }
        shadow.receiveResult(launched, Activity.RESULT_OK, data);
        idle();
        return launched;
    }

    /** Answers the camera that activity launched: a photo is written where it asked. */
    public static Intent takePhoto(Activity activity) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        Intent launched = shadow.getNextStartedActivityForResult().intent;
        Uri output = launched.getParcelableExtra("output");
        File target = new File(activity.getCacheDir(), output.getPath().substring("/cache/".length()));
        photo(activity.getCacheDir(), Color.GRAY).renameTo(target);
        shadow.receiveResult(launched, Activity.RESULT_OK, null);
        idle();
        return launched;
    }

    /** Taps the home tab's tool button, picks a photo of that colour and opens the editor. */
    public static <T extends Activity> T fromHome(int button, Class<T> editor, int color) throws IOException {
        MainActivity main = startMain();
        tap(main, button);
        pickFromAlbum(main, photo(main.getCacheDir(), color));
        return next(main, editor);
    }

    /** The screen opened on a picture file, as its start method does. */
    public static <T extends Activity> T open(Class<T> type, File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Picture", picture.getPath());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The colour at the middle of what R.id.image shows. */
    public static int shownColor(Activity activity) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** Taps the editor's save and returns the picture file the save screen was opened on. */
    public static File save(Activity editor) {
        tap(editor, R.id.top_bar_right_text);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        if (!PsSaveActivity2.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return new File(intent.getStringExtra("Picture"));
    }

    /** The activity that activity started last, built and shown. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }
}
