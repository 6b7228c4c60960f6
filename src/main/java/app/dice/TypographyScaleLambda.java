/*
 * Configures a ScaleSpec builder by setting its base to displaySize and adding seven steps. Each
 * step pairs a factor with one of the captured sizes, and the last returns to displaySize with
 * factor 1.0.
 */
package app.dice;

import app.anim.ScaleSpec;
import app.functions.DbCallback;
import kotlin.Unit;

public final class TypographyScaleLambda implements DbCallback {
    public final int displaySize;
    public final int headerSize;
    public final int bodySize;
    public final int headlineSize;
    public final int titleSize;
    public final int captionSize;
    public final RollPresentationSpec baseline;
    public final int labelSize;

    /**
     * Parameter names differ from the fields they fill: currentSize goes to displaySize,
     * targetSize to headerSize, startSize to headlineSize, endSize to titleSize, previousSize to
     * bodySize, nextSize to labelSize and fallbackSize to captionSize.
     */
    public TypographyScaleLambda(int currentSize, int targetSize, RollPresentationSpec baseline, int startSize, int endSize, int previousSize, int nextSize, int fallbackSize) {
        this.displaySize = currentSize;
        this.headerSize = targetSize;
        this.baseline = baseline;
        this.headlineSize = startSize;
        this.titleSize = endSize;
        this.bodySize = previousSize;
        this.labelSize = nextSize;
        this.captionSize = fallbackSize;
    }

    @Override
    public final Object invoke(Object step) {

        ScaleSpec.Builder builder$iv = (ScaleSpec.Builder) step;
        ScaleSpec.Builder receiver$iv = builder$iv;
        receiver$iv.base = displaySize;
        receiver$iv.step(1.04f, headerSize);
        // Only this step's factor comes from the baseline spec, and every other factor is fixed.
        receiver$iv.step(baseline.peakScale, headlineSize);
        receiver$iv.step(1.08f, titleSize);
        receiver$iv.step(1.05f, bodySize);
        receiver$iv.step(1.03f, labelSize);
        receiver$iv.step(1.015f, captionSize);
        receiver$iv.step(1.0f, displaySize);
        return Unit.INSTANCE;
    }
}
