/*
 * Lists five ratio labels whose positions index RATIOS. Tapping one crops the untouched source
 * again, so ratios never stack.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;

import com.trvjj.uytbj.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.TextChoiceAdapter;

/**
 * Crops the photo to the chosen aspect ratio, keeping its centre.
 */
public class PsCropActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();
    /** Width and height of each ratio; "自由" keeps the whole photo. */
    private static final int[][] RATIOS = {null, {1, 1}, {3, 4}, {4, 3}, {16, 9}};

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, PsCropActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        Bitmap source = openEditor("裁剪");
        if (source == null) {
            return;
        }
        TextChoiceAdapter adapter = new TextChoiceAdapter(Arrays.asList("自由", "1:1", "3:4", "4:3", "16:9"));
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedPosition(position);
            showResult(crop(source, RATIOS[position]));
        });
    }

    static Bitmap crop(Bitmap source, int[] ratio) {
        if (ratio == null) {
            return source;
        }
        int width = source.getWidth();
        // Tries the full width first: 16:9 on a 1000x800 photo gives height 1000*9/16 = 562, which
        // fits.
        int height = width * ratio[1] / ratio[0];
        // Otherwise the height is capped: 1:1 on 1000x800 first gives height 1000, which is too
        // tall, so it becomes 800x800.
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * ratio[0] / ratio[1];
        }
        // Half the spare width and height on each side keep the centre. For 800x800 out of
        // 1000x800 the left edge is 100.
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
