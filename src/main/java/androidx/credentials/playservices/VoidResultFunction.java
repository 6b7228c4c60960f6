/*
 * Remembers a cancellation signal, executor and callback. When invoked as a Kotlin one-argument
 * function, it passes them together with the Void result to a static handler on
 * CredentialProviderPlayServicesImpl, and returns that handler's value.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

/**
 * A void result handler which receives an object.
 */
public final class VoidResultFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public VoidResultFunction(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // functions.FunctionWithArg
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal2 = cancellationSignal;
        Executor executor2 = executor;
        CredentialManagerCallback callback2 = callback;
        // The only value a Void can hold is null, so the handler always receives null here; a
        // non-null argument of another type fails this cast.
        Void result = (Void) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal2, executor2, callback2, result);
    }
}
