/*
 * Continuation for SyncRepository.applyTombstone that, when resumed, stores the value in result,
 * sets label's sign bit and calls applyTombstone with null and itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyTombstoneState extends ContinuationImpl {
    public Object result;
    public final SyncRepository owner;
    public int label;

    public ApplyTombstoneState(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns the owner's result or suspension marker unchanged.
        return this.owner.applyTombstone(null, this);
    }
}
