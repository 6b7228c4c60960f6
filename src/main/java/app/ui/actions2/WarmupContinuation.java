/*
 * A continuation object for a suspending call. invokeSuspend saves the incoming result, sets the
 * top bit of label, and calls k9.a_2.o again with this object as its last argument.
 */
package app.ui.actions2;

public final class WarmupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function0 action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return k9.a_2.o(null, null, null, this);
    }

    public WarmupContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
