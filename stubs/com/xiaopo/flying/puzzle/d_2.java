/*
 * Stand-in for the puzzle library, which no registry serves (the caller's mangled name kept): a
 * puzzle layout, its pieces given as fractions of the whole square.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public class d_2 {
    private final List<RectF> areas;

    public d_2(RectF... areas) {
        this.areas = Arrays.asList(areas);
    }

    public int getAreaCount() {
        return areas.size();
    }

    public RectF getArea(int index) {
        return areas.get(index);
    }
}
