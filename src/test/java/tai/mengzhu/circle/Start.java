/*
 * Renders each of the main activity's three tabs to a PNG and asserts nothing, so its only output
 * is those files. Native graphics mode makes drawing the decor view produce real pixels.
 */
package tai.mengzhu.circle;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.activty.MainActivity;

/**
 * Starts the app under Robolectric, its host here: the main activity goes through its lifecycle,
 * each tab is tapped in turn and written as a picture to target/tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_wallpaper, R.id.tab_tools};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idles the main looper 20 times with 50 ms sleeps (about 1 s), so work posted from
            // other threads reaches the screen before the drawing.
            for (int n = 0; n < 20; n++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and drawing the root onto it
            // captures the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The path is relative to the working directory, whose target folder must already
            // exist. Files are named tab-1 to tab-3 from i + 1.
            try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/tab-" + (i + 1) + ".png");
        }
    }
}
