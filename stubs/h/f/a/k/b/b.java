/*
 * Stand-in for the photo filter library: each filter type's name (a) and thumbnail (b). The
 * thumbnails are the app's placeholder mipmaps.
 */
package h.f.a.k.b;

import com.trvjj.uytbj.R;

public class b {
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "反色", "暖色", "冷色"};
    private static final int[] THUMBNAILS = {R.mipmap.ic_filter_none, R.mipmap.ic_filter_gray, R.mipmap.ic_filter_sepia,
            R.mipmap.ic_filter_invert, R.mipmap.ic_filter_warm, R.mipmap.ic_filter_cool};

    public static String a(h.f.a.l.b.c.b type) {
        return NAMES[type.ordinal()];
    }

    public static int b(h.f.a.l.b.c.b type) {
        return THUMBNAILS[type.ordinal()];
    }
}
