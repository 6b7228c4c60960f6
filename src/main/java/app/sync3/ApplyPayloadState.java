/*
 * Continuation for applyPayload on a SyncRepository: resuming it saves the value in result, sets
 * label's sign bit and re-enters the static SyncApplyContinuationKt.applyPayload with the owner,
 * null and itself.
 */
package app.sync3;

import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.remote.SyncPayloadDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ApplyPayloadState extends ContinuationImpl {
    public Object L$0;
    public CharacterEntity L$1;
    public int I$0;
    public int I$1;
    public Iterator iterator;
    public final SyncRepository owner;
    public SyncPayloadDto payload;
    public Object result;
    public int label;

    public ApplyPayloadState(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes -2147483645; the low bits survive the OR.
        this.label |= Integer.MIN_VALUE;
        return SyncApplyContinuationKt.applyPayload(this.owner, null, this);
    }
}
