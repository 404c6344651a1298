/*
 * Copies six R.id values into constants so that one class names each view the save screen looks
 * up.
 */
package tai.mengzhu.circle;

import com.trvjj.uytbj.R;

/**
 * The views of activity_ps_save that PsSaveActivity2 looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int image = R.id.image;
    public static final int save = R.id.save;
    public static final int share = R.id.share;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
}
