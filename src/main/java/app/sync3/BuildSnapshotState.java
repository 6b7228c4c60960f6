/*
 * Continuation for SyncRepository.buildSnapshot, which takes no argument besides the continuation.
 * On resume it saves the incoming value in result, sets label's sign bit and calls buildSnapshot
 * with itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class BuildSnapshotState extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public List L$10;
    public List L$11;
    public List L$12;
    public ArrayList L$13;
    public List L$2;
    public List L$3;
    public Object L$4;
    public List L$5;
    public Object L$6;
    public List L$7;
    public Object L$8;
    public List L$9;
    public int I$0;
    public int I$1;
    public int I$2;
    public final SyncRepository owner;
    public Object result;
    public int label;

    public BuildSnapshotState(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits as they were: label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSnapshot(this);
    }
}
