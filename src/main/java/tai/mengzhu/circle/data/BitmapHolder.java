package tai.mengzhu.circle.data;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.StickerModel;

/**
 * What the editors share: the bitmap handed to MattingActivity, the preview options and the
 * colour and sticker lists.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
    /** Saved pictures are new files, so nothing is cached. */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

    /** The quick colours; the last entry stands for "more colours". */
    public static List<Integer> getColor2() {
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW,
                Color.GREEN, Color.BLUE, Color.TRANSPARENT));
    }

    /** The full palette. */
    public static List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        for (int hue = 0; hue < 360; hue += 30) {
            colors.add(Color.HSVToColor(new float[]{hue, 1, 1}));
            colors.add(Color.HSVToColor(new float[]{hue, .5f, .7f}));
        }
        colors.add(Color.BLACK);
        colors.add(Color.GRAY);
        colors.add(Color.WHITE);
        return colors;
    }

    /** The icons of the first sticker set. */
    public static List<Integer> getStickers() {
        return getIcons(StickerModel.getStickerModel1());
    }

    /** The small icon of each entry. */
    public static List<Integer> getIcons(List<StickerModel> models) {
        List<Integer> icons = new ArrayList<>();
        for (StickerModel model : models) {
            icons.add(model.getIcon());
        }
        return icons;
    }
}
