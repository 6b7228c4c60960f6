// Stand-in for a shrunk holder of the build (v5.c_2): b is foundation's Canvas(modifier, onDraw) in compiled form (a
// node; nothing is drawn), z is kotlin's Result.throwOnFailure.
package v5;

public final class c_2 {
    private c_2() {
    }

    /** Canvas(modifier, onDraw, composer, changed) */
    public static void b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> onDraw, Object composer, int changed) {
        // onDraw is ignored here; Compose's Canvas calls it to draw.
        composeui.Ui.canvas(modifier, composer);
    }

    /** Result.throwOnFailure(result) */
    public static void z(Object result) {
        if (result instanceof kotlin.Result) b_2.rethrow(result); else kotlin.ResultKt.throwOnFailure(result);
    }
}
