/*
 * loadFilter builds a fresh list of five presets on every call, always in the same order, so a
 * position in the list identifies a preset.
 */
package tai.mengzhu.circle.entity;

import android.graphics.ColorMatrix;

import com.trvjj.uytbj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A beauty preset: its icon, its title and the colour change it makes.
 */
public class FilterModel {
    private final int icon;
    private final String title;
    private final ColorMatrix colorMatrix;

    public FilterModel(int icon, String title, ColorMatrix colorMatrix) {
        this.icon = icon;
        this.title = title;
        this.colorMatrix = colorMatrix;
    }

    public static List<FilterModel> loadFilter() {
        ColorMatrix fair = new ColorMatrix();
        fair.setScale(1.1f, 1.1f, 1.1f, 1);
        // postConcat applies the offset after the scale, so each colour channel becomes 1.1 × c +
        // 20: a channel of 100 ends at 130, and one of 220 clamps at 255.
        fair.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 20, 0, 1, 0, 0, 20, 0, 0, 1, 0, 20, 0, 0, 0, 1, 0}));
        ColorMatrix rosy = new ColorMatrix();
        // Only red is scaled, so a grey of (100, 100, 100) becomes (115, 100, 100).
        rosy.setScale(1.15f, 1, 1, 1);
        ColorMatrix vivid = new ColorMatrix();
        // Saturation changes move colours toward or away from their grey; pure greys stay the same
        // under both presets.
        vivid.setSaturation(1.5f);
        ColorMatrix soft = new ColorMatrix();
        soft.setSaturation(.6f);
        List<FilterModel> list = new ArrayList<>();
        // Index 0 is the identity matrix, so choosing it shows the photo unchanged.
        list.add(new FilterModel(R.mipmap.ic_beauty_none, "原图", new ColorMatrix()));
        list.add(new FilterModel(R.mipmap.ic_beauty_fair, "美白", fair));
        list.add(new FilterModel(R.mipmap.ic_beauty_rosy, "红润", rosy));
        list.add(new FilterModel(R.mipmap.ic_beauty_vivid, "鲜艳", vivid));
        list.add(new FilterModel(R.mipmap.ic_beauty_soft, "柔和", soft));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }
}
