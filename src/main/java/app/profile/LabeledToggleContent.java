/*
 * Content wrapper that holds a toggle row's title, subtitle, enabled and checked flags and click
 * callback. On invocation it forwards them, with the stored defaults value, to
 * v4.RetryDelay.labeledToggle. The constructor's changed argument is not kept.
 */
package app.profile;

import kotlin.jvm.functions.Function2;

import x8.n0_2;

import y0.b0_2;
import y0.q_2;

public final class LabeledToggleContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String subtitle;
    public final String title;

    public LabeledToggleContent(String title, String subtitle, boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed b0_2.t(7) replaces the caller's changed value on every invocation, while flags
        // keeps the defaults passed at construction.
        int changed = b0_2.t(7);
        v4.RetryDelay.labeledToggle(this.title, this.subtitle, this.enabled, this.checked, this.onClick, composer, changed, this.flags);
        return n0_2.a;
    }
}
