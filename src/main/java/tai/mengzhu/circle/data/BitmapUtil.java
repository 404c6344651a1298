package tai.mengzhu.circle.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /** Decodes the file subsampled by a power of two so that it is about width x height. */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes bitmap to file as a PNG. */
    public static void savePng(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A recoloured copy. */
    public static Bitmap applyColorMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        return bitmap;
    }

    /** A copy of base with top drawn over it, scaled into destination. */
    public static Bitmap drawOver(Bitmap base, Bitmap top, RectF destination) {
        Bitmap bitmap = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(bitmap).drawBitmap(top, null, destination, new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmap;
    }
}
