/*
 * Continuation for Coordinator.run: on resume it stores the incoming value in L$1, sets label's
 * sign bit and re-enters Coordinator.run with its owner and itself.
 */
package app.coroutines;

import app.async.PendingResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public PendingResult L$2;
    public int label;
    public final Coordinator owner;

    public FirstStepContinuation(Coordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        // OR-ing Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return Coordinator.run(this.owner, this);
    }
}
