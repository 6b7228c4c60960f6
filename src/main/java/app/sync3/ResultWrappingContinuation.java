package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public Object result;
    public final AuthRepository owner;
    public int label;

    public ResultWrappingContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loginWithGoogle this is a resume of saved state, so it continues from
        // the stored label.
        int newLabel = this.label | Integer.MIN_VALUE;
        this.label = newLabel;
        Object loginWithGoogle = this.owner.loginWithGoogle(null, this);
        // A completed call already comes back as the Result (Java can't box one); a suspension marker is passed through.
        return loginWithGoogle;
    }
}
