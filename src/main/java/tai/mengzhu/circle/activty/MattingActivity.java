/*
 * Takes its picture from the static BitmapHolder.bitmap instead of a file and lists mask shapes.
 * Tapping one draws the mask stretched to the picture's size, then draws the picture over it with
 * SRC_IN. Each output pixel keeps the picture's colour only where the mask has alpha.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.adapter.PsAdapter;
import tai.mengzhu.circle.data.BitmapHolder;
import tai.mengzhu.circle.entity.StickerModel;

/**
 * Cuts BitmapHolder.bitmap to the chosen mask's shape; outside it the picture is transparent.
 */
public class MattingActivity extends BasePictureActivity {

    /** The bitmap handed over in BitmapHolder; without one the screen closes. */
    @Override
    protected Bitmap loadPicture() {
        // finish does not end this method. It still returns null, which openEditor treats as no
        // picture.
        if (BitmapHolder.bitmap == null) {
            finish();
        }
        return BitmapHolder.bitmap;
    }

    @Override
    protected void initView() {
        Bitmap source = openEditor("抠图");
        if (source == null) {
            return;
        }
        List<StickerModel> masks = StickerModel.getMaskShapeModel();
        PsAdapter adapter = new PsAdapter(BitmapHolder.getIcons(masks));
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                showResult(cut(source, BitmapFactory.decodeResource(getResources(), masks.get(position).getCheckIcon()))));
    }

    /**
     * Builds a new bitmap on every tap, so each mask cuts the original, not the previous cut.
     */
    private static Bitmap cut(Bitmap source, Bitmap mask) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The mask must go down first: SRC_IN keeps the picture only where this layer already has
        // alpha.
        canvas.drawBitmap(mask, null, new Rect(0, 0, source.getWidth(), source.getHeight()), null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return bitmap;
    }
}
