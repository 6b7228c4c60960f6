// Stand-in for androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.FailureRunnable;
import androidx.credentials.playservices.FailureSupplier;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CredentialProviderGetRestoreCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CredentialProviderGetRestoreCredentialController(android.content.Context context) {
        super(context);
    }

    public static void j(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception exception) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            new FailureSupplier(executor, callback, new GetCredentialUnknownException(exception.getMessage()), 3).invoke();
        }
    }

    public static void i(CredentialManagerCallback callback, Exception exception) {
        callback.onError(exception);
    }

    public static Unit c(Exception exception, Executor executor, CredentialManagerCallback callback) {
        executor.execute(new FailureRunnable(callback, exception, 3));
        return Unit.INSTANCE;
    }
}
