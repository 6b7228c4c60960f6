/*
 * Holds the paused state of LanguageCollector.emit (result, label and collector). On resumption it
 * stores the result, sets label's sign bit and calls emit again, passing itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LanguageCollector owner;

    public CacheEmitContinuation(LanguageCollector languageCollector, Continuation continuation) {
        super(continuation);
        this.owner = languageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
