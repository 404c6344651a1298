/*
 * Each light effect is three drawable resource ids: the picker icon, its checked variant and the
 * full overlay. The list comes from the static Companion instance, whose getFrameModel builds a
 * new list of the three effects on every call, so a caller may change its copy freely.
 */
package tai.mengzhu.circle.entity;

import com.trvjj.uytbj.R;

import java.util.ArrayList;

/**
 * A light effect: its icon, its icon when chosen, and the light drawn over the whole photo.
 */
public final class LightModel {
    public static final Companion Companion = new Companion();
    private final int icon;
    private final int checkIcon;
    private final int light;

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }

        public final ArrayList<LightModel> getFrameModel() {
            ArrayList<LightModel> list = new ArrayList<>();
            list.add(new LightModel(R.mipmap.ic_light01, R.mipmap.ic_light01_1, R.mipmap.ic_light_big01));
            list.add(new LightModel(R.mipmap.ic_light02, R.mipmap.ic_light02_1, R.mipmap.ic_light_big02));
            list.add(new LightModel(R.mipmap.ic_light03, R.mipmap.ic_light03_1, R.mipmap.ic_light_big03));
            return list;
        }
    }

    public LightModel(int icon, int checkIcon, int light) {
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.light = light;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    public int getLight() {
        return light;
    }
}
