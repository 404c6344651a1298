package tai.mengzhu.circle.data;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {
    /** Lets the gallery find the new file. */
    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
