/*
 * Continuation for SyncRepository.uploadPhotos: when resumed it stores the value in result, sets
 * label's sign bit and calls uploadPhotos again with null and itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class UploadPhotosState extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public Iterator iterator;
    public final SyncRepository owner;
    public Object result;
    public int label;

    public UploadPhotosState(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the resume point in the low bits while making label
        // negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadPhotos(null, this);
    }
}
