/*
 * Continuation for Scheduler.schedule: resuming it saves the value in result, sets label's sign
 * bit and calls schedule again with a null first argument and itself.
 */
package app.coroutines;

import app.async.SharedRef;
import app.async.TaskHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public SharedRef L$0;
    public SharedRef L$1;
    public TaskHandle L$2;
    public int label;
    public final Scheduler owner;
    public Object result;

    public FourthStepContinuation(Scheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Either a value or the suspension marker goes back to ContinuationImpl's resume logic.
        return this.owner.schedule(null, this);
    }
}
