/*
 * Continuation for Processor.update: each resume stores the incoming value in result, sets the top
 * bit of label and calls update again, passing null and itself.
 */
package app.coroutines;

import app.async.SearchEffect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Processor L$0;
    public Object L$1;
    public SearchEffect L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final Processor owner;

    public ThirdStepContinuation(Processor processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A suspension marker returned here means the coroutine waits for another resume.
        return this.owner.update(null, this);
    }
}
