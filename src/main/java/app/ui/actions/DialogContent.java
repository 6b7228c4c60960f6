/*
 * Adapts a two-argument call into a SignInSurface call. It passes the enabled flag, dismiss
 * callback, color and content stored at construction. The first argument is cast to y0.q_2, and
 * the flags come from y0.b0_2.t(24967).
 */
package app.ui.actions;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final long color;
    public final g1.c_2 content;

    /**
     * The last constructor argument is neither stored nor read.
     */
    public DialogContent(final boolean enabled,
            final kotlin.jvm.functions.Function0 onDismiss,
            final long color,
            final g1.c_2 content,
            final int arg) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final y0.q_2 composer = (y0.q_2) $composer;
        final int flags = y0.b0_2.t(24967);
        GoogleAuthKt.SignInSurface(enabled, onDismiss, color, content, composer, flags);
        return x8.n0_2.a;
    }
}
