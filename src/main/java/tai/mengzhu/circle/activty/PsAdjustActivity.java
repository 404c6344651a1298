/*
 * One SeekBar serves three tools. Tapping a tool icon makes it current and moves the bar to that
 * tool's saved level. Every progress change stores the level and redraws the untouched source
 * through a matrix built from all three levels, so the adjustments combine without compounding.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.SeekBar;

import com.trvjj.uytbj.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.PsAdapter;
import tai.mengzhu.circle.data.BitmapUtil;

/**
 * Brightness, contrast and saturation, each from 0 to 200 percent on the SeekBar.
 */
public class PsAdjustActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();
    /** Percent for brightness, contrast and saturation; 100 leaves the photo as it is. */
    private final int[] levels = {100, 100, 100};
    /**
     * Index into levels: 0 is brightness, 1 contrast, 2 saturation. It starts on brightness until
     * an icon is tapped.
     */
    private int tool;
    private Bitmap source;

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, PsAdjustActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        source = openEditor("调节");
        if (source == null) {
            return;
        }
        SeekBar seekBar = findViewById(R.id.seek);
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setMax(200);
        // Set before the listener is attached, so the starting value redraws nothing.
        seekBar.setProgress(100);
        PsAdapter adapter = new PsAdapter(Arrays.asList(R.mipmap.ic_adjust_brightness,
                R.mipmap.ic_adjust_contrast, R.mipmap.ic_adjust_saturation));
        initList(R.id.list, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            tool = position;
            // When the value changes, setProgress fires onProgressChanged. That writes the same
            // level back and redraws.
            seekBar.setProgress(levels[position]);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                levels[tool] = progress;
                showResult(BitmapUtil.applyColorMatrix(source, adjustment()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private ColorMatrix adjustment() {
        // Maps 0..200 to an offset of -128..+128 on each channel; for example, level 150 gives
        // +64.
        float brightness = (levels[0] - 100) * 1.28f;
        float contrast = levels[1] / 100f;
        // Contrast scales around mid-grey. At contrast 1.5 with no brightness change, the offset
        // is -64, so 128 stays 128 and 200 becomes 236.
        float offset = 128 * (1 - contrast) + brightness;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(levels[2] / 100f);
        // postConcat applies contrast and brightness after saturation.
        matrix.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset, 0, 0, 0, 1, 0}));
        return matrix;
    }
}
