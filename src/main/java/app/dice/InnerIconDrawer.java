/*
 * Sets a graphics layer's n and o both to radius, and sets B and D to 78% of width and 82% of
 * height.
 */
package app.dice;

public final class InnerIconDrawer implements kotlin.jvm.functions.Function1 {
    public final float radius;
    public final float width;
    public final float height;

    public InnerIconDrawer(float f, float f2, float f3) {
        this.radius = f;
        this.width = f2;
        this.height = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        r1.h1_2 graphicsLayer = (r1.h1_2) obj;
        graphicsLayer.getClass();
        float radius = this.radius;
        graphicsLayer.n(radius);
        graphicsLayer.o(radius);
        // For width 50 and height 100, B gets 39.0 and D gets 82.0.
        graphicsLayer.B(this.width * 0.78f);
        graphicsLayer.D(this.height * 0.82f);
        return x8.n0_2.a;
    }
}
