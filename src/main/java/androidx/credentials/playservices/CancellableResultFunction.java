/*
 * Captures a cancellation signal, executor and callback. When invoked as a Kotlin one-argument
 * function with a ResultData, it passes all four to a static handler on
 * CredentialProviderPlayServicesImpl and returns that handler's value unchanged.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

import results.ResultData;

/**
 * A cancel signal result handler which receives an object.
 */
public final class CancellableResultFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CancellableResultFunction(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // functions.FunctionWithArg
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal2 = cancellationSignal;
        Executor executor2 = executor;
        CredentialManagerCallback callback2 = callback;
        // The argument must be a ResultData or null; any other type throws ClassCastException here
        // and the handler is never called.
        ResultData resultData = (ResultData) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(cancellationSignal2, executor2, callback2, resultData);
    }
}
