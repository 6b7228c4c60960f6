/*
 * Continuation for ActionRepository.removeAction: on resume it keeps the value in result, sets
 * label's sign bit and calls removeAction with null and itself.
 */
package app.sync3;

import com.zaltetec.app.data.model.ActionEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionEntityContinuation extends ContinuationImpl {
    public ActionEntity L$0;
    public Object result;
    public final ActionRepository owner;
    public int label;

    public ActionEntityContinuation(ActionRepository actionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = actionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner's return value, a result or the suspension marker, goes straight back to the
        // resume logic.
        return this.owner.removeAction(null, this);
    }
}
