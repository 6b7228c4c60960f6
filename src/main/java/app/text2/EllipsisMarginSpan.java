/*
 * A leading-margin span that reserves no margin width but shifts the canvas sideways when the last
 * line of a layout is ellipsized. drawLeadingMargin looks up the line that holds the start offset
 * and acts only when that line is the layout's final line with a nonzero ellipsis count. The
 * offset is the sum of the two widths returned by RetryDelay.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import v4.RetryDelay;
import textstyle.TextDefaults;
import textstyle.TextMarker;

/**
 * A margin span that moves the canvas before the last line is drawn
 * when that line is ellipsized.
 */
public final class EllipsisMarginSpan implements LeadingMarginSpan {

  @Override
  public final int getLeadingMargin(boolean first) {
    return 0;
  }

  @Override
  public final void drawLeadingMargin(
      Canvas canvas,
      Paint paint,
      int margin,
      int dir,
      int top,
      int baseLine,
      int bottom,
      CharSequence text,
      int start,
      int end,
      boolean first,
      Layout layout
  ) {
    // Without a layout or paint there is nothing to measure, so nothing is drawn or moved.
    if (layout == null || paint == null) {
      return;
    }
    int lineEnd = layout.getLineForOffset(start);
    if (lineEnd != layout.getLineCount() - 1) {
      return;
    }
    TextMarker markers = TextDefaults.DEFAULT;
    int ellipsisCount = layout.getEllipsisCount(lineEnd);
    if (ellipsisCount > 0) {
      float lineStartOffset = RetryDelay.lineLeftOffset(
          layout,
          lineEnd,
          paint
      );
      float lineTextMargin = RetryDelay.ellipsisWidth(
          layout,
          lineEnd,
          paint
      );
      // The translation is not restored here, so it stays on the canvas for whatever is drawn
      // next. A zero sum skips translate entirely.
      float shift = lineStartOffset + lineTextMargin;
      if (shift == 0F) {
        return;
      }
      canvas.translate(shift, 0F);
    }
  }
}
