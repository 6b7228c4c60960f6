/*
 * Composable callback that forwards its stored drawing parameters to ActionScreenKt2. Kinds 0, 1
 * and 2 call showDiceTray, and any other kind calls drawDiceRing, each with the same nine values
 * in the same order. The flags argument is only cast to Integer, which throws ClassCastException
 * for another type and NullPointerException for null. The changed value passed on is always
 * y0.b0_2.t(1).
 */
package app.dice;

public final class ScrollSpinnerDrawer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed first to both ActionScreenKt2 targets; the fields after it are forwarded in the
     * constructor's order.
     */
    public final HeroRollPresentation style;
    public final float width;
    public final float height;
    public final float padding;
    public final float radius;
    public final float strokeWidth;
    public final float elevation;
    public final long startTime;
    public final long endTime;

    public ScrollSpinnerDrawer(HeroRollPresentation style, float width, float height, float padding, float radius, float strokeWidth, float elevation, long startTime, long endTime, int changedFlags, int kind) {
        this.kind = kind;
        this.style = style;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.elevation = elevation;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                ((Integer) flags).getClass();
                int changed = y0.b0_2.t(1);
                ActionScreenKt2.showDiceTray(this.style, this.width, this.height, this.padding, this.radius, this.strokeWidth, this.elevation, this.startTime, this.endTime, (y0.q_2)composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) flags).getClass();
                int changed = y0.b0_2.t(1);
                ActionScreenKt2.showDiceTray(this.style, this.width, this.height, this.padding, this.radius, this.strokeWidth, this.elevation, this.startTime, this.endTime, (y0.q_2)composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Integer) flags).getClass();
                int changed = y0.b0_2.t(1);
                ActionScreenKt2.showDiceTray(this.style, this.width, this.height, this.padding, this.radius, this.strokeWidth, this.elevation, this.startTime, this.endTime, (y0.q_2)composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Negative kinds and kinds 3 and above end here and draw with drawDiceRing instead of
            // showDiceTray.
            default: {
                ((Integer) flags).getClass();
                int changed = y0.b0_2.t(1);
                ActionScreenKt2.drawDiceRing(this.style, this.width, this.height, this.padding, this.radius, this.strokeWidth, this.elevation, this.startTime, this.endTime, (y0.q_2)composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
