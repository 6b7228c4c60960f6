/*
 * Holds the paused state of ThemeCollector.emit (result, label and collector). On resumption it
 * stores the result, sets label's sign bit and re-enters emit with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThemeCollector owner;

    public EmitContinuation(ThemeCollector themeCollector, Continuation continuation) {
        super(continuation);
        this.owner = themeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
