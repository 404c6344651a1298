/*
 * Draws with a finger on a mutable copy of the picture, which is also result. Touch points are
 * mapped from view coordinates into bitmap pixels. Each move draws a line from the previous point
 * to the new one onto a canvas over that copy. A colour row sets the paint colour, and its last
 * entry opens a six-column dialog of more colours.
 */
package tai.mengzhu.circle.activty;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.adapter.ColorAdapter;
import tai.mengzhu.circle.adapter.ColorPickerAdapter;
import tai.mengzhu.circle.data.BitmapHolder;

/**
 * Graffiti: the finger draws on the photo in the chosen colour. The colour row's last entry opens
 * a dialog with more colours.
 */
public class PsGraffitiActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, PsGraffitiActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        // Uses the activity's own title, so a subclass keeps its title.
        Bitmap source = openEditor(getTitle().toString());
        if (source == null) {
            return;
        }
        // Copied because Canvas needs a mutable bitmap. Strokes go on this copy and show up in
        // result directly.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        showResult(bitmap);
        paint.setColor(Color.BLACK);
        // Stroke width scales with the picture: 13.5 px on a 1080-wide bitmap.
        paint.setStrokeWidth(bitmap.getWidth() / 80f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Canvas canvas = new Canvas(bitmap);
        ImageView image = findViewById(R.id.image);
        image.setOnTouchListener((view, event) -> {
            // The touch point in the bitmap's own pixels.
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            // Inverting the image matrix turns view coordinates back into bitmap pixels.
            image.getImageMatrix().invert(inverse);
            inverse.postTranslate(-image.getPaddingLeft(), -image.getPaddingTop());
            inverse.mapPoints(point);
            // Only moves draw. A down event just records the start point, so a tap draws nothing
            // and separate strokes are not joined.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                canvas.drawLine(lastX, lastY, point[0], point[1], paint);
                // The view already shows this same bitmap, so invalidating it is enough to show
                // the new line.
                image.invalidate();
            }
            lastX = point[0];
            lastY = point[1];
            return true;
        });
        ColorPickerAdapter adapter = new ColorPickerAdapter(BitmapHolder.getColor2());
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The last position is the button for more colours, not a colour.
            if (position == adapter.getItemCount() - 1) {
                showMoreColors();
            } else {
                adapter.setSelectedPosition(position);
                // Entries are boxed Integers, unboxed here for setColor.
                paint.setColor((Integer) adapter.getItem(position));
            }
        });
    }

    private void showMoreColors() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 6));
        ColorAdapter colorAdapter = new ColorAdapter(BitmapHolder.getColors());
        list.setAdapter(colorAdapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("更多颜色").setView(list).show();
        colorAdapter.setOnItemClickListener((a, view, position) -> {
            // A dialog colour changes the paint but leaves the row's marked entry as it was.
            paint.setColor(colorAdapter.getItem(position));
            dialog.dismiss();
        });
    }
}
