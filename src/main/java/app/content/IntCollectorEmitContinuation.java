/*
 * Continuation that resumes IntCollector.emit after a suspension: it keeps the resumed value in
 * result and re-enters emit with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntCollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntCollector this$0;

    public IntCollectorEmitContinuation(IntCollector intCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, and emit gets null as its
        // value argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
