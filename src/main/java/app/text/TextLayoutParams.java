/*
 * Reads the four layout settings of a PrecomputedText.Params (paint, text direction, break
 * strategy and hyphenation frequency) into fields, giving a value whose equals and hashCode
 * compare what those settings hold rather than object identity. equals checks the two ints, then
 * paint properties one by one, then the direction; hashCode combines paint properties and the
 * other fields through Objects.hash; toString prints them for logs.
 */
package app.text;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * params itself is not kept; only these four results are.
     */
    public TextLayoutParams(@NonNull final PrecomputedText.Params params) {
        paint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TextLayoutParams)) {
            return false;
        } else {
            final TextLayoutParams o = (TextLayoutParams) other;
            // The int fields are compared first, so most mismatches return before any paint getter
            // is called.
            return breakStrategy == o.breakStrategy && hyphenationFrequency == o.hyphenationFrequency
                    && paint.getTextSize() == o.paint.getTextSize() && paint.getTextScaleX() == o.paint.getTextScaleX()
                    && paint.getTextSkewX() == o.paint.getTextSkewX() && paint.getLetterSpacing() == o.paint.getLetterSpacing()
                    && TextUtils.equals(paint.getFontFeatureSettings(), o.paint.getFontFeatureSettings()) && paint.getFlags() == o.paint.getFlags()
                    && paint.getTextLocales().equals(o.paint.getTextLocales())
                    && (paint.getTypeface() == null ? o.paint.getTypeface() == null : paint.getTypeface().equals(o.paint.getTypeface()))
                    && textDirection == o.textDirection;
        }
    }

    @Override
    public int hashCode() {
        final Object[] objects = {
                paint.getTextSize(),
                paint.getTextScaleX(),
                paint.getTextSkewX(),
                paint.getLetterSpacing(),
                paint.getFlags(),
                paint.getTextLocales(),
                paint.getTypeface(),
                paint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency
        };
        // Objects.hash boxes each value and combines them in array order.
        return Objects.hash(objects);
    }

    @Override
    public String toString() {
        // variationSettings is printed only; equals and hashCode do not read it.
        return "{" + "textSize=" + paint.getTextSize()
                + ", textScaleX=" + paint.getTextScaleX()
                + ", textSkewX=" + paint.getTextSkewX()
                + ", letterSpacing=" + paint.getLetterSpacing()
                + ", elegantTextHeight=" + paint.isElegantTextHeight()
                + ", textLocale=" + paint.getTextLocales()
                + ", typeface=" + paint.getTypeface()
                + ", variationSettings=" + paint.getFontVariationSettings()
                + ", textDir=" + textDirection
                + ", breakStrategy=" + breakStrategy
                + ", hyphenationFrequency=" + hyphenationFrequency + "}";
    }
}
