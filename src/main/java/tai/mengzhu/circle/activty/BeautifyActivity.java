/*
 * Opens the photo as an editor and lists beauty presets in a horizontal FilterAdapter row. Tapping
 * a preset marks it and shows the source recoloured by that preset's colour matrix. choose always
 * starts from the untouched source, so presets replace each other and do not stack.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.adapter.FilterAdapter;
import tai.mengzhu.circle.data.BitmapUtil;

/**
 * Beauty presets over a camera photo; the preset given at the start is applied first.
 */
public class BeautifyActivity extends BasePictureActivity {
    public static final Starter starter = new Starter();
    private Bitmap source;
    private FilterAdapter adapter;

    public static final class Starter {
        public void start(Context context, String picture, int preset) {
            context.startActivity(new Intent(context, BeautifyActivity.class)
                    .putExtra("Picture", picture).putExtra("preset", preset));
        }
    }

    @Override
    protected void initView() {
        source = openEditor("美颜");
        // openEditor has already closed the screen when the picture file is missing, so no list is
        // set up.
        if (source == null) {
            return;
        }
        adapter = new FilterAdapter(Color.YELLOW);
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> choose(position));
        // Without the preset extra this is 0, so the first preset is applied on opening.
        choose(getIntent().getIntExtra("preset", 0));
    }

    private void choose(int position) {
        adapter.setSelectedPosition(position);
        showResult(BitmapUtil.applyColorMatrix(source, adapter.getItem(position).getColorMatrix()));
    }
}
