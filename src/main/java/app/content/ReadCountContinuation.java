/*
 * Continuation for SettingsRepository.readCount: it stores the value it is resumed with in result,
 * sets the sign bit of label, and calls readCount again with itself.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public ReadCountContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCount(this);
    }
}
