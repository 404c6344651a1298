/*
 * Stand-in for the photo filter library, which no registry serves (the callers' mangled names
 * kept): the filter types, each with the colour matrix it applies.
 */
package h.f.a.l.b.c;

import android.graphics.ColorMatrix;

public enum b {
    NONE(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}),
    GRAY(new float[]{.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0}),
    SEPIA(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}),
    INVERT(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
    WARM(new float[]{1.2f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0}),
    COOL(new float[]{.8f, 0, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0});

    private final float[] matrix;

    b(float[] matrix) {
        this.matrix = matrix;
    }

    public ColorMatrix getColorMatrix() {
        return new ColorMatrix(matrix);
    }
}
