/*
 * Function1 whose kind picks how progress is applied to the object it receives: an r1.h1_2 for
 * kinds 0 to 3, 6 and the default, and a t1.f_2 for kinds 4 and 5. Passing the wrong type for the
 * kind throws ClassCastException.
 */
package app.dice;

public final class DiceAnimationContent implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float progress;

    public DiceAnimationContent(int i, float f) {
        this.kind = i;
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    r1.h1_2 layer = (r1.h1_2) obj;
                    // Kinds 0 to 3 run the same body: a receives r9.m_2.b of progress with the
                    // bounds 0 and 1.
                    layer.a(r9.m_2.b(this.progress, 0.0f, 1.0f));
                    break;
                }
            case 1:
                {
                    r1.h1_2 layer2 = (r1.h1_2) obj;
                    layer2.a(r9.m_2.b(this.progress, 0.0f, 1.0f));
                    break;
                }
            case 2:
                {
                    r1.h1_2 layer3 = (r1.h1_2) obj;
                    layer3.a(r9.m_2.b(this.progress, 0.0f, 1.0f));
                    break;
                }
            case 3:
                {
                    r1.h1_2 layer4 = (r1.h1_2) obj;
                    layer4.a(r9.m_2.b(this.progress, 0.0f, 1.0f));
                    break;
                }
            case 4:
                {
                    t1.f_2 canvas = (t1.f_2) obj;
                    // Kinds 4 and 5 pass r1.y_2.c, combined with progress by r1.y_2.b, to the
                    // static t1.f_2.r.
                    t1.f_2.r(canvas, r1.y_2.b(r1.y_2.c, this.progress));
                    break;
                }
            case 5:
                {
                    t1.f_2 canvas2 = (t1.f_2) obj;
                    t1.f_2.r(canvas2, r1.y_2.b(r1.y_2.c, this.progress));
                    break;
                }
            case 6:
                {
                    r1.h1_2 layer5 = (r1.h1_2) obj;
                    float f = this.progress;
                    // All four values are linear in progress: at 0 they are 10, 0.94, 0.24 and
                    // 0.12, and at 1 they are 14, 1.10, 0.32 and 0.20.
                    layer5.D(4.0f * f + 10.0f);
                    layer5.n(0.16f * f + 0.94f);
                    float scaled = f * 0.08f;
                    layer5.o(0.24f + scaled);
                    layer5.a(scaled + 0.12f);
                    break;
                }
            default:
                {
                    r1.h1_2 layer6 = (r1.h1_2) obj;
                    // Any other kind, negative ones included, passes progress itself rather than
                    // going through r9.m_2.b.
                    layer6.a(this.progress);
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
