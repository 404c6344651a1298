/*
 * Lists filters in a FilterItemAdapter. Tapping one marks it and shows the source recoloured by
 * its colour matrix, so filters replace each other rather than combine.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.adapter.FilterItemAdapter;
import tai.mengzhu.circle.data.BitmapUtil;

/**
 * Filters: the chosen filter type recolours the photo.
 */
public class PsFilterActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, PsFilterActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        Bitmap source = openEditor("滤镜");
        // openEditor has already closed the screen when the file is missing.
        if (source == null) {
            return;
        }
        FilterItemAdapter adapter = new FilterItemAdapter();
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedPosition(position);
            showResult(BitmapUtil.applyColorMatrix(source, adapter.getItem(position).getColorMatrix()));
        });
    }
}
