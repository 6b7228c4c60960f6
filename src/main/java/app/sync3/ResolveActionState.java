/*
 * Continuation for SyncRepository.findAction: resuming it keeps the value in result, sets label's
 * sign bit and re-enters findAction with two null arguments and itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveActionState extends ContinuationImpl {
    public String L$1;
    public Object result;
    public final SyncRepository owner;
    public int label;

    public ResolveActionState(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int revision = SyncRepository.DEFAULT_REVISION;
        // Either a finished value or the suspension marker comes back from here.
        return this.owner.findAction(null, null, this);
    }
}
