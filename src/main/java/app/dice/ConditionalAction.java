/*
 * Calls the wrapped action only when enabled is true and returns Unit either way. Both kind values
 * take the same path, so kind does not change the result.
 */
package app.dice;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    /**
     * Must be non-null whenever enabled is true, since it is invoked without a null check.
     */
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;
    public final boolean enabled;

    public ConditionalAction(boolean enabled, int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        switch (i) {
            case 0:
                final boolean enabled = this.enabled;
                if(enabled) {
                    this.action.invoke();
                }
                break;
            default:
                final boolean enabled2 = this.enabled;
                if(enabled2) {
                    this.action.invoke();
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
