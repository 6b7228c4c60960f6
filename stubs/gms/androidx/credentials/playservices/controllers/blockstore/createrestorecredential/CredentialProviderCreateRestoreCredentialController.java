// Stand-in for androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.FailureRunnable;
import androidx.credentials.playservices.FailureSupplier;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CredentialProviderCreateRestoreCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CredentialProviderCreateRestoreCredentialController(android.content.Context context) {
        super(context);
    }

    public static void k(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception exception) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            new FailureSupplier(executor, callback, new CreateCredentialUnknownException(exception.getMessage()), 2).invoke();
        }
    }

    public static void g(CredentialManagerCallback callback, Exception exception) {
        callback.onError(exception);
    }

    public static Unit e(Exception exception, Executor executor, CredentialManagerCallback callback) {
        executor.execute(new FailureRunnable(callback, exception, 2));
        return Unit.INSTANCE;
    }

    public static Unit f(Executor executor, CredentialManagerCallback callback, androidx.credentials.CreateCredentialResponse response) {
        return b(executor, callback, response);
    }
}
