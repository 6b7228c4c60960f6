/*
 * Continuation for SettingsRepository.readLanguage: it keeps the resumed value in result, sets the
 * sign bit of label, and re-enters readLanguage passing itself.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLanguageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public ReadLanguageContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLanguage(this);
    }
}
