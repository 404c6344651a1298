/*
 * Stand-in for the puzzle library: draws a layout's pieces, each photo cropped to fill its piece,
 * with the lines between them and round the edge.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each layout area, scaled from fractions of the view's size, and centre-crops the photo
 * added in the same order into it. The stub has no touch handling, so setTouchEnable only changes
 * the enabled flag, unlike the library's view, where pieces can be dragged, zoomed and swapped.
 */
public class PuzzleView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Bitmap> pieces = new ArrayList<>();
    private d_2 puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(0xFFFFFFFF);
    }

    public void setPuzzleLayout(d_2 puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        invalidate();
    }

    /** Fills the next empty piece. */
    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
    }

    public void setTouchEnable(boolean touchEnable) {
        setEnabled(touchEnable);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF area = puzzleLayout.getArea(i);
            RectF piece = new RectF(area.left * width, area.top * height, area.right * width, area.bottom * height);
            if (i < pieces.size()) {
                canvas.drawBitmap(pieces.get(i), centerCrop(pieces.get(i), piece), piece, null);
            }
            if (needDrawLine) {
                canvas.drawRect(piece, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, width, height, linePaint);
        }
    }

    private static Rect centerCrop(Bitmap bitmap, RectF piece) {
        float scale = Math.max(piece.width() / bitmap.getWidth(), piece.height() / bitmap.getHeight());
        int w = Math.round(piece.width() / scale);
        int h = Math.round(piece.height() / scale);
        int left = (bitmap.getWidth() - w) / 2;
        int top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
