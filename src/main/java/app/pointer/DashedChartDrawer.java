/*
 * Draws a vertical scale at the horizontal center of the canvas. First comes a full-height dashed
 * guide line, then a slightly wider dashed line from the top down to the progress fraction, and
 * then ten dots spaced evenly from top to bottom. Each dot's color and size depend on whether its
 * level equals the selected or highlighted one. If it equals neither, the color depends on whether
 * density's levelToIndex contains that level. Every point is built as a packed long with x in the
 * upper 32 bits and y in the lower, the same layout read from canvas.c().
 */
package app.pointer;

import android.graphics.DashPathEffect;

import r1.p1_2;

import y0.s1_2;
import y0.x3_2;

public final class DashedChartDrawer implements kotlin.jvm.functions.Function1 {
    public final long strokeColor;
    public final long highlightColor;
    /**
     * Its value is passed with bounds 0 and 1 to r9.m_2.b, and the result scales the full height.
     */
    public final x3_2 progress;
    public final LevelIndex density;
    public final long trackColor;
    public final long fillColor;
    public final long thumbColor;
    /**
     * Like highlight, this holds a nullable Integer level, and a dot whose level equals either one
     * is drawn active.
     */
    public final s1_2 selected;
    public final x3_2 highlight;

    public DashedChartDrawer(long strokeColor, long highlightColor, x3_2 progress, LevelIndex density, long trackColor, long fillColor, long thumbColor, s1_2 selected, x3_2 highlight) {
        this.strokeColor = strokeColor;
        this.highlightColor = highlightColor;
        this.progress = progress;
        this.density = density;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.thumbColor = thumbColor;
        this.selected = selected;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object o) {
        t1.f_2 canvas = (t1.f_2) o;
        // offsets are packed as x in the upper and y in the lower 32 bits
        float centerX = Float.intBitsToFloat((int) (canvas.c() >> 32)) / 2.0F;
        // For example, on a 200 by 300 canvas centerX is 100, so the guide runs from (100, 0) to
        // (100, 300).
        long top = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float height = Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL));
        long bottom = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        float strokeWidth = canvas.X(1);
        int cap = p1_2.b;
        // Both dash 3 and gap 7 pass through canvas.X before the effect is built. The phase of 0
        // starts each line at the beginning of the pattern, which is a dash.
        float dash = 3;
        float gap = 7;
        float[] intervals = {canvas.X(dash), canvas.X(gap)};
        r1.j dashEffect = new r1.j(new DashPathEffect(intervals, 0.0F));
        // full-height dashed guide line
        t1.f_2.z(canvas, this.strokeColor, top, bottom, strokeWidth, cap, dashEffect, 448);
        long progressTop = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float fullHeight = Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL));
        // With a progress of 0.5 on a 300-high canvas, the second line ends at y 150.
        float progressHeight = r9.m_2.b(((Number) this.progress.getValue()).floatValue(), 0.0F, 1.0F) * fullHeight;
        long progressBottom = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(progressHeight) & 0xffffffffL;
        // Width 1.5 instead of 1 makes the progress line stand out over the guide it overlaps.
        float progressWidth = canvas.X((float) 1.5);
        float[] progressIntervals = {canvas.X(dash), canvas.X(gap)};
        r1.j progressEffect = new r1.j(new DashPathEffect(progressIntervals, 0.0F));
        // dashed line up to the current progress
        t1.f_2.z(canvas, this.highlightColor, progressTop, progressBottom, progressWidth, cap, progressEffect, 448);
        // one dot per level 0..9
        kotlin.collections.IntIterator levels = new kotlin.ranges.IntRange(0, 9).iterator();
        while (levels.hasNext()) {
            int level = levels.nextInt();
            boolean containsKey = this.density.levelToIndex.containsKey(level);
            Integer selectedLevel = (Integer) this.selected.getValue();
            boolean active;
            // highlight is consulted only when selected does not match, so a match with either one
            // makes the dot active.
            if (selectedLevel == null || selectedLevel.intValue() != level) {
                Integer highlighted = (Integer) this.highlight.getValue();
                active = highlighted != null && highlighted.intValue() == level;
            } else {
                active = true;
            }
            // Level n sits at n/9 of the height: level 0 at the top, level 9 at the bottom, and
            // level 3 at y 100 on a 300-high canvas.
            float dotY = level / 9.0F * Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL));
            // Active dots take trackColor and a size argument of 2.8. Other dots take fillColor
            // when levelToIndex has the level, or thumbColor when it does not, with a size
            // argument of 1.8.
            long color = active ? this.trackColor : containsKey ? this.fillColor : this.thumbColor;
            t1.f_2.C(canvas.X((float) (active ? 2.8 : 1.8)), 120, color,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL, canvas);
        }
        return x8.n0_2.a;
    }
}
