/*
 * Shows two rows, frames and lights. Tapping either one decodes that item's drawable resource and
 * draws it stretched over the whole unedited source. The result therefore holds only the latest
 * overlay, whichever row it came from.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.adapter.FrameAdapter;
import tai.mengzhu.circle.adapter.LightAdapter;
import tai.mengzhu.circle.data.BitmapUtil;
import tai.mengzhu.circle.entity.FrameModel;

/**
 * Frames and lights: the chosen one is stretched over the whole photo, in place of the one before.
 */
public class FrameActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();
    private Bitmap source;

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, FrameActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        source = openEditor("相框");
        if (source == null) {
            return;
        }
        FrameAdapter frameAdapter = new FrameAdapter(FrameModel.loadFrames());
        LightAdapter lightAdapter = new LightAdapter();
        initList(R.id.list, frameAdapter);
        initList(R.id.list2, lightAdapter);
        frameAdapter.setOnItemClickListener((a, view, position) -> {
            // Clears the light row's mark, because the new frame replaces any light that was
            // shown.
            lightAdapter.setSelectedPosition(-1);
            cover(frameAdapter.getItem(position).getFrame());
        });
        lightAdapter.setOnItemClickListener((a, view, position) -> {
            lightAdapter.setSelectedPosition(position);
            cover(lightAdapter.getItem(position).getLight());
        });
    }

    /**
     * overlay is a drawable resource id, decoded again on each tap.
     */
    private void cover(int overlay) {
        Bitmap top = BitmapFactory.decodeResource(getResources(), overlay);
        // Starts from source, not result, so each overlay replaces the one before. The rect covers
        // the source's full size, so an overlay of another aspect ratio is stretched to fit.
        showResult(BitmapUtil.drawOver(source, top, new RectF(0, 0, source.getWidth(), source.getHeight())));
    }
}
