/*
 * Adapts a provider step to a Kotlin one-argument function. It captures a cancellation signal,
 * executor and callback when built. When invoked with a Boolean, it passes all four to a static
 * handler on CredentialProviderPlayServicesImpl and returns that handler's value unchanged.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

/**
 * A boolean result handler which receives an object.
 */
public final class BooleanResultFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public BooleanResultFunction(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // functions.FunctionWithArg
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal2 = cancellationSignal;
        Executor executor2 = executor;
        CredentialManagerCallback callback2 = callback;
        // The argument must be a Boolean or null; any other type throws ClassCastException before
        // the handler is reached.
        Boolean bool = (Boolean) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(cancellationSignal2, executor2, callback2, bool);
    }
}
