/*
 * Applies one of four fixed sets of graphics-layer values, chosen by variant, to four floats
 * captured at construction. Variants 0 and 2 scale size and offset into B and D and pass padX and
 * padY straight to n and o. Variant 1 and every other value pass size to a, negate and scale the
 * other three floats, and set n and o to a constant.
 */
package app.dice;

public final class ActionIconDrawer implements kotlin.jvm.functions.Function1 {
    public final float padX;
    public final float padY;
    public final float size;
    public final float offset;
    public final int variant;

    /**
     * The fields are filled in the order size, offset, padX, padY from f through f4.
     */
    public ActionIconDrawer(float f, float f2, float f3, float f4, int i) {
        this.variant = i;
        this.size = f;
        this.offset = f2;
        this.padX = f3;
        this.padY = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        r1.h1_2 graphicsLayer = (r1.h1_2) obj;
        switch (i) {
            case 0:
                graphicsLayer.getClass();
                graphicsLayer.B(this.size * 0.16f);
                // With size 10 and offset 5, B gets 1.6 and D gets 17.0; variant 2 gives 1.8 and
                // 15.2.
                graphicsLayer.D((this.offset * 0.2f) + 16.0f);
                graphicsLayer.n(this.padX);
                graphicsLayer.o(this.padY);
                break;
            case 1:
                graphicsLayer.getClass();
                graphicsLayer.a(this.size);
                graphicsLayer.B((-this.offset) * 0.12f);
                graphicsLayer.D((-this.padX) * 0.1f);
                graphicsLayer.j((-this.padY) * 0.04f);
                graphicsLayer.n(0.95f);
                graphicsLayer.o(0.95f);
                break;
            case 2:
                graphicsLayer.getClass();
                graphicsLayer.B(this.size * 0.18f);
                graphicsLayer.D((this.offset * 0.24f) + 14.0f);
                graphicsLayer.n(this.padX);
                graphicsLayer.o(this.padY);
                break;
            default:
                graphicsLayer.getClass();
                graphicsLayer.a(this.size);
                // The default factors are larger than variant 1's: offset 5 gives -1.1 here and
                // -0.6 there.
                graphicsLayer.B((-this.offset) * 0.22f);
                graphicsLayer.D((-this.padX) * 0.18f);
                graphicsLayer.j((-this.padY) * 0.06f);
                graphicsLayer.n(0.96f);
                graphicsLayer.o(0.96f);
                break;
        }
        return x8.n0_2.a;
    }
}
