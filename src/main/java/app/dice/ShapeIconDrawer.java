/*
 * Draws a die outline into a draw scope. It takes the centre and radius from the scope, builds a
 * path whose shape depends on the side count in shape, and draws that path twice: a fill pass and
 * then a stroke pass on top of it. When tint is set, both passes take their colour from it;
 * otherwise fillColor and borderColor are used.
 */
package app.dice;

public final class ShapeIconDrawer implements kotlin.jvm.functions.Function1 {
    public final int shape;
    public final long fillColor;
    public final r1.y_2 tint;
    public final long borderColor;

    public ShapeIconDrawer(int i, r1.y_2 tint, long j, long j2) {
        this.shape = i;
        this.tint = tint;
        this.fillColor = j;
        this.borderColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        r1.i_2 path;
        t1.f_2 drawScope = (t1.f_2) obj;
        drawScope.getClass();
        // The high and low 32 bits of c() are read as float bits and halved to give the centre, so
        // 200 by 100 gives (100, 50).
        float centerX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) / 2.0f;
        // The radius is 85% of half of q1.i_2.c for that value, so 100 gives 42.5.
        float radius = (q1.i_2.c(drawScope.c()) / 2.0f) * 0.85f;
        // The outline follows the number of sides of the die; unknown counts use the six-pointed star.
        switch (this.shape) {
            case 4:
                r1.i_2 triangle = r1.l_2.a();
                triangle.f(centerX, centerY - radius);
                // 0.866 and 0.5 are cos 30° and sin 30°, which put all three corners on a circle
                // of that radius and form an equilateral triangle pointing up.
                float dx = radius * 0.866f;
                float dy = radius * 0.5f;
                triangle.e(centerX - dx, dy + centerY);
                triangle.e(dx + centerX, centerY + dy);
                triangle.c();
                path = triangle;
                break;
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                path = ActionScreenKt2.createStarPath(centerX, centerY, radius, 6);
                break;
            case 6:
                r1.i_2 square = r1.l_2.a();
                // The square's half side is 0.82 of the radius, so its corners lie about 1.16
                // radii from the centre, just outside the circle.
                float half = 0.82f * radius;
                square.f(centerX - half, centerY - half);
                square.e(centerX + half, centerY - half);
                square.e(centerX + half, centerY + half);
                square.e(centerX - half, centerY + half);
                square.c();
                path = square;
                break;
            case 8:
                r1.i_2 diamond = r1.l_2.a();
                diamond.f(centerX, centerY - radius);
                float halfWidth = 0.75f * radius;
                diamond.e(centerX + halfWidth, centerY);
                diamond.e(centerX, centerY + radius);
                diamond.e(centerX - halfWidth, centerY);
                diamond.c();
                path = diamond;
                break;
            case 10:
                r1.i_2 kite = r1.l_2.a();
                // The kite reaches 1.1 radii up and down but only 0.6 across, making it taller and
                // narrower than the diamond, which spans 1.0 by 0.75.
                float halfHeight = 1.1f * radius;
                kite.f(centerX, centerY - halfHeight);
                float kiteHalfWidth = 0.6f * radius;
                kite.e(centerX + kiteHalfWidth, centerY);
                kite.e(centerX, centerY + halfHeight);
                kite.e(centerX - kiteHalfWidth, centerY);
                kite.c();
                path = kite;
                break;
            case 12:
                path = ActionScreenKt2.createStarPath(centerX, centerY, radius, 5);
                break;
            case 20:
                path = ActionScreenKt2.createStarPath(centerX, centerY, radius, 6);
                break;
        }
        r1.y_2 tint = this.tint;
        // With a tint, the fill colour comes from r1.y_2.b applied to tint.a and 0.38, and the
        // stroke uses tint.a itself; the stroke pass is built with t1.j and 3.0f.
        t1.f_2.W(drawScope, path, tint != null ? r1.y_2.b(tint.a, 0.38f) : this.fillColor, t1.i_2.a);
        t1.f_2.W(drawScope, path, tint != null ? tint.a : this.borderColor, new t1.j(3.0f, 0.0f, 0, 0, null, 30, null));
        return x8.n0_2.a;
    }
}
