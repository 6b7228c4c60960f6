package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that adds its value to the horizontal skew of the text.
 */
public class SkewSpan extends MetricAffectingSpan {

  public final float skewX;

  public SkewSpan(float skewX) {
    this.skewX = skewX;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // Adds to the paint's current skew instead of replacing it, so nested skew spans combine.
    textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
  }

  @Override
  public final void updateMeasureState(TextPaint textPaint) {
    // Kept equal to updateDrawState so that measuring and drawing agree.
    textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
  }
}
