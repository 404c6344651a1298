/*
 * Has an EditText and rows of fonts and colours. Any text edit or row tap calls drawText, which
 * copies the unedited source and draws the whole current text centred on it. Only the latest text
 * ever shows, in the currently selected font and colour.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.trvjj.uytbj.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.ColorAdapter;
import tai.mengzhu.circle.adapter.TypefaceAdapter;
import tai.mengzhu.circle.data.BitmapHolder;

/**
 * Text on the photo: what is typed is drawn in its middle, in the chosen font and colour.
 */
public class PsTxtActivity extends BasePictureActivity {
    public static final Starter starter = new Starter();
    /**
     * Shared by the listeners and drawText; all are set in initView before any listener can fire.
     */
    private Bitmap source;
    private EditText input;
    private TypefaceAdapter typefaceAdapter;
    private ColorAdapter colorAdapter;

    public static final class Starter {
        public void start(Context context, String picture) {
            BasePictureActivity.start(context, PsTxtActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        source = openEditor("文字");
        if (source == null) {
            return;
        }
        input = findViewById(R.id.et_text);
        input.setVisibility(View.VISIBLE);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke redraws from the source.
                drawText();
            }
        });
        typefaceAdapter = new TypefaceAdapter();
        typefaceAdapter.setList(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD,
                Typeface.SERIF, Typeface.MONOSPACE, Typeface.create(Typeface.SERIF, Typeface.ITALIC)));
        initList(R.id.list, typefaceAdapter);
        typefaceAdapter.setOnItemClickListener((a, view, position) -> {
            typefaceAdapter.setSelectedPosition(position);
            drawText();
        });
        colorAdapter = new ColorAdapter(BitmapHolder.getColors());
        initList(R.id.list2, colorAdapter);
        colorAdapter.setOnItemClickListener((a, view, position) -> {
            colorAdapter.setSelectedPosition(position);
            drawText();
        });
    }

    private void drawText() {
        // A fresh copy each time, so earlier text is dropped instead of layered.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typefaceAdapter.getSelectedItemOrNull());
        paint.setColor(colorAdapter.getSelectedItemOrNull());
        // Text size is a tenth of the width: 108 px on a 1080-wide photo.
        paint.setTextSize(bitmap.getWidth() / 10f);
        // With CENTER alignment x marks the text's middle. y is the baseline, so the text sits
        // just above the vertical centre.
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText draws one run and does not break lines at newlines.
        new Canvas(bitmap).drawText(input.getText().toString(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        showResult(bitmap);
    }
}
