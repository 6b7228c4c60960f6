package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that shifts the baseline by factor of the text height above the baseline.
 * In which case 1.0 shift the baseline by ascent above baseline and -1.0 shift the baseline by ascent
 * below the baseline.
 */
public class BaselineShiftSpan extends MetricAffectingSpan {

  public final float ratio;

  public BaselineShiftSpan(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // Adds to any shift already on the paint, so nested spans combine. Example: ascent -25 and
    // ratio 0.3 gives ceil(-7.5) = -7.
    textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
  }

  @Override
  public final void updateMeasureState(TextPaint textPaint) {
    // Must match updateDrawState, or the measured text and the drawn text would differ.
    textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ratio);
  }
}
