/*
 * Continuation for Processor.process whose invokeSuspend saves the resumed value, flags label with
 * its sign bit and re-enters process with a null first argument.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Processor L$0;
    public Coordinator L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final Processor owner;

    public SecondStepContinuation(Processor processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646; the low bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
