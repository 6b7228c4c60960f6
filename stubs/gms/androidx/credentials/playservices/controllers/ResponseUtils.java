// Stand-in for androidx.credentials.playservices.controllers.ResponseUtils (Credential Manager's Play services
// provider): the shared handler bodies the copied handlers call through ResponseUtils.Companion (statically,
// as the copies call them on a null companion).
package androidx.credentials.playservices.controllers;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.CallbackRunnable;
import androidx.credentials.playservices.FailureRunnable;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class ResponseUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The operation is not offered by the sign-in stand-in. */
        public static void b(CredentialManagerCallback callback) {
            callback.onError(new GetCredentialUnsupportedException("Not offered by the Google sign-in stand-in"));
        }

        public static Unit d(Executor executor, CredentialManagerCallback callback) {
            executor.execute(new CallbackRunnable(callback, 11));
            return Unit.INSTANCE;
        }

        /** Runs the callback unless the call was cancelled. */
        public static Unit a(CancellationSignal cancellationSignal, kotlin.jvm.functions.Function0 callback) {
            return CredentialProviderController.cancellable(cancellationSignal, callback);
        }

        /** Reports an error on the executor unless the call was cancelled. */
        public static void fail(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception exception) {
            if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
                executor.execute(new FailureRunnable(callback, exception, 0));
            }
        }
    }

}
