/*
 * Feeds a path builder a fixed sequence of seven a(float, int) calls, pairing constant floats
 * chosen by variant with the captured ints. The builder's field a is set to start first, and the
 * same start is the int of the final call, so the sequence begins and ends on one value.
 */
package app.dice;

public final class ShapeDrawer implements kotlin.jvm.functions.Function1 {
    public final int start;
    public final int centerX;
    public final int x1;
    public final int x2;
    public final int x3;
    public final int x4;
    public final int x5;
    public final int variant;

    /**
     * The arguments map in order to start, centerX, and x1 through x5, and the eighth argument
     * becomes variant.
     */
    public ShapeDrawer(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.variant = i8;
        this.start = i;
        this.centerX = i2;
        this.x1 = i3;
        this.x2 = i4;
        this.x3 = i5;
        this.x4 = i6;
        this.x5 = i7;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        w.u0_2.b_2 pathBuilder = (w.u0_2.b_2) obj;
        switch (i) {
            case 0:
                int startY = pathBuilder.a = this.start;
                // centerX is halved with integer division, so 31 gives 15; start 100 with centerX
                // 30 sets builder.a to 100 and passes 15 here.
                pathBuilder.a(-4.0f, this.centerX / 2);
                pathBuilder.a(10.0f, this.x1);
                pathBuilder.a(-12.0f, this.x2);
                pathBuilder.a(9.0f, this.x3);
                pathBuilder.a(-3.0f, this.x4);
                pathBuilder.a(1.5f, this.x5);
                pathBuilder.a(0.0f, startY);
                break;
            case 1:
                int startY2 = pathBuilder.a = this.start;
                pathBuilder.a(5.0f, this.centerX / 2);
                pathBuilder.a(-12.0f, this.x1);
                pathBuilder.a(14.0f, this.x2);
                pathBuilder.a(-10.0f, this.x3);
                pathBuilder.a(3.0f, this.x4);
                pathBuilder.a(-1.5f, this.x5);
                pathBuilder.a(0.0f, startY2);
                break;
            default:
                int startY3 = pathBuilder.a = this.start;
                // The default variant uses rising floats from 56 to 720, while variants 0 and 1
                // use small values that alternate sign and end at 0.
                pathBuilder.a(56.0f, this.centerX / 2);
                pathBuilder.a(224.0f, this.x1);
                pathBuilder.a(436.0f, this.x2);
                pathBuilder.a(612.0f, this.x3);
                pathBuilder.a(694.0f, this.x4);
                pathBuilder.a(716.0f, this.x5);
                pathBuilder.a(720.0f, startY3);
                break;
        }
        return x8.n0_2.a;
    }
}
