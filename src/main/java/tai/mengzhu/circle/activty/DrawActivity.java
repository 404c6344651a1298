/*
 * Reuses the graffiti editor but replaces loadPicture, so no file is read or checked and drawing
 * starts on a blank white bitmap.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import lib.common.core.util.ScreenUtil;

/**
 * The graffiti editor on a blank white canvas as wide as the screen.
 */
public class DrawActivity extends PsGraffitiActivity {
    public static final Starter starter = new Starter();

    public static final class Starter {
        public void start(Context context, String picture) {
            BasePictureActivity.start(context, DrawActivity.class, picture);
        }
    }

    @Override
    protected Bitmap loadPicture() {
        int size = ScreenUtil.getScreenWidth(this);
        // Square, because both sides are the screen width: 1080x1080 on a 1080-wide screen.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
