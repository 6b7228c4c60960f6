/*
 * Function1 that copies the pose's alpha and angle, plus a fixed strokeWidth and offsetY, onto the
 * r1.h1_2 it receives, through a, B, D and j.
 */
package app.dice;

public final class DiceFaceDrawer implements kotlin.jvm.functions.Function1 {
    public final HeroDiePose style;
    public final float strokeWidth;
    public final float offsetY;

    public DiceFaceDrawer(HeroDiePose heroDiePose, float strokeWidth, float offsetY) {
        this.style = heroDiePose;
        this.strokeWidth = strokeWidth;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an r1.h1_2, or the cast throws ClassCastException.
        r1.h1_2 layer = (r1.h1_2) obj;
        HeroDiePose style = this.style;
        layer.a(style.alpha);
        layer.B(this.strokeWidth);
        layer.D(this.offsetY);
        layer.j(style.angle);
        return x8.n0_2.a;
    }
}
