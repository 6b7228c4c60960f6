/*
 * A line-height span that rewrites each covered line's ascent and descent to fill a target height.
 * It distributes the extra space (or the trimmed space) between top and bottom by topRatio. The
 * values are computed once, on the first chooseHeight call that gets past the early returns, and
 * then reused. The first line of the range takes computedTop, the last line takes
 * computedDescentBase, and other lines take the base values.
 */
package app.text2;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import preconditions.Checks;

/**
 * A span that changes the ascent and descent of the lines it covers
 * so that they fit the given line height.
 */
public final class LineHeightPadSpan implements LineHeightSpan {

  public final float lineHeight;

  public final float topRatio;

  public final int startIndex;

  public final int endIndex;

  public final boolean useTopAscent;

  public final boolean useBottomDescent;

  public final boolean trimToFit;


  /**
   * The four computed values start at Integer.MIN_VALUE. computedTop staying at that sentinel
   * means nothing has been computed yet.
   */
  public int computedAscentBase;

  public int computedTop;

  public int computedBottom;

  public int computedDescentBase;


  public int extraAscent;

  public int extraDescent;

  public LineHeightPadSpan(
      float lineHeight,
      int startIndex,
      int endIndex,
      boolean useTopAscent,
      boolean useBottomDescent,
      float topRatio,
      boolean trimToFit
  ) {
    this.lineHeight = lineHeight;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.useTopAscent = useTopAscent;
    this.useBottomDescent = useBottomDescent;
    this.topRatio = topRatio;
    this.trimToFit = trimToFit;
    this.computedTop = Integer.MIN_VALUE;
    this.computedAscentBase = Integer.MIN_VALUE;
    this.computedBottom = Integer.MIN_VALUE;
    this.computedDescentBase = Integer.MIN_VALUE;
    // Valid values are 0 through 1 inclusive, or exactly -1. Any other value is passed to
    // Checks.require.
    if (!(topRatio >= 0 && topRatio <= 1 || topRatio == -1)) {
      Checks.require("topRatio should be in [0..1] range or -1");
    }
  }

  @Override
  public final void chooseHeight(
      CharSequence text,
      int start,
      int end,
      int spanstartv,
      int lineHeight,
      Paint.FontMetricsInt fm
  ) {
    int originHeight = fm.descent - fm.ascent;
    // Metrics with no positive height are left untouched.
    if (originHeight <= 0) {
      return;
    }
    boolean edgeStart = start == startIndex;
    boolean edgeEnd = end == endIndex;
    // A single line that spans the whole range and keeps both the font ascent and descent needs no
    // change.
    if (edgeStart && edgeEnd && useTopAscent && useBottomDescent) {
      return;
    }
    if (computedTop == Integer.MIN_VALUE) {
      int ceil = (int) (float) Math.ceil(this.lineHeight);
      // Example: lineHeight 30 with ascent -16 and descent 4 gives origin 20, ceil 30 and extra
      // 10.
      int extra = ceil - originHeight;
      if (trimToFit && extra <= 0) {
        // trimming the space
        computedAscentBase = fm.ascent;
        computedBottom = fm.descent;
        computedTop = computedAscentBase;
        computedDescentBase = computedBottom;
        extraAscent = 0;
        extraDescent = 0;
      } else {
        float topRatio = this.topRatio;
        // With -1, the ratio follows the font: ascent 16 over height 20 gives 0.8.
        if (topRatio == -1.0F) {
          topRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
        }
        // Continuing the example with ratio 0.5: v = ceil(0.5 * 10) = 5, so bottom = 9 and
        // ascentBase = 9 - 30 = -21. A negative extra such as -10 gives v = ceil(-5) = -5, which
        // pulls the bottom up.
        int v = (int) (float) (extra <= 0 ? Math.ceil(extra * topRatio) : Math.ceil((1.0F - topRatio) * extra));
        computedBottom = fm.descent + v;
        computedAscentBase = computedBottom - ceil;
        computedTop = useTopAscent ? fm.ascent : computedAscentBase;
        computedDescentBase = useBottomDescent ? fm.descent : computedBottom;
        // These record how far the edge lines grew beyond the font metrics. In the ratio 0.5
        // example, both are 5.
        extraAscent = fm.ascent - computedTop;
        extraDescent = computedDescentBase - fm.descent;
      }
    }
    fm.ascent = edgeStart ? computedTop : computedAscentBase;
    fm.descent = edgeEnd ? computedDescentBase : computedBottom;
  }
}
