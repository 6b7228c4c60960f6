/*
 * Continuation for AuthRepository.logout: invokeSuspend stores the resumed value in result, sets
 * label's sign bit and calls logout again with only itself, returning its outcome unchanged.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public final AuthRepository owner;
    public int label;

    public DelegatingContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
