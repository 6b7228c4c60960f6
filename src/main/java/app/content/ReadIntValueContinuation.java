/*
 * Continuation for SettingsRepository.readIntValue: the value it resumes with is kept in result.
 * Then readIntValue is called again with this object, so it can carry on from where it suspended.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadIntValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public ReadIntValueContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the repository method knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readIntValue(this);
    }
}
