/*
 * Two rows: tabs pick one of four sticker lists, and a tapped sticker is drawn onto the photo. The
 * chosen list refills the sticker row and is kept in stickers, so sticker taps index the same list
 * the row shows. Stickers are drawn onto the current result, not the source, so they pile up, each
 * centred.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.adapter.StickerAdapter;
import tai.mengzhu.circle.adapter.StickerTypeAdapter;
import tai.mengzhu.circle.data.BitmapHolder;
import tai.mengzhu.circle.data.BitmapUtil;
import tai.mengzhu.circle.entity.StickerModel;

/**
 * Stickers: a tab picks one of the four sets, and a tapped sticker is put in the middle of the
 * photo, a third of its width.
 */
public class PsStickerActivity extends BasePictureActivity {
    public static final Companion Companion = new Companion();
    /**
     * Set 1 until a tab is tapped; it must match what the sticker row lists.
     */
    private List<StickerModel> stickers = StickerModel.getStickerModel1();

    public static final class Companion {
        public final void start(Context context, String picture) {
            BasePictureActivity.start(context, PsStickerActivity.class, picture);
        }
    }

    @Override
    protected void initView() {
        Bitmap source = openEditor("贴纸");
        if (source == null) {
            return;
        }
        StickerTypeAdapter typeAdapter = new StickerTypeAdapter();
        StickerAdapter stickerAdapter = new StickerAdapter();
        initList(R.id.list, typeAdapter);
        initList(R.id.list2, stickerAdapter);
        typeAdapter.setOnItemClickListener((a, view, position) -> {
            typeAdapter.setSelectedPosition(position);
            // Positions 0 to 2 pick sets 1 to 3, and any higher position falls to set 4.
            stickers = position == 0 ? StickerModel.getStickerModel1() : position == 1 ? StickerModel.getStickerModel2()
                    : position == 2 ? StickerModel.getStickerModel3() : StickerModel.getStickerModel4();
            stickerAdapter.setList(BitmapHolder.getIcons(stickers));
        });
        stickerAdapter.setOnItemClickListener((a, view, position) -> {
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickers.get(position).getCheckIcon());
            // The sticker is a third of the result's width, with its height kept to the sticker's
            // aspect. For a 200x100 sticker on a 900x1200 result: size 300, left 300, height 150,
            // top (1200-150)/2 = 525.
            float size = result.getWidth() / 3f;
            float left = (result.getWidth() - size) / 2;
            float top = (result.getHeight() - size * sticker.getHeight() / sticker.getWidth()) / 2;
            // The bottom mirrors the top, which gives exactly the scaled height: 1200-525 = 675,
            // so 150 tall.
            showResult(BitmapUtil.drawOver(result, sticker, new RectF(left, top, left + size, result.getHeight() - top)));
        });
    }
}
