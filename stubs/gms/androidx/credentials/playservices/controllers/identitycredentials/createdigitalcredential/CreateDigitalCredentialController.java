// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.FailureRunnable;
import androidx.credentials.playservices.FailureSupplier;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CreateDigitalCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CreateDigitalCredentialController(android.content.Context context) {
        super(context);
    }

    public static void g(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception exception) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            new FailureSupplier(executor, callback, new CreateCredentialUnknownException(exception.getMessage()), 1).invoke();
        }
    }

    public static void e(CredentialManagerCallback callback, Exception exception) {
        callback.onError(exception);
    }

    public static Unit m(Exception exception, Executor executor, CredentialManagerCallback callback) {
        executor.execute(new FailureRunnable(callback, exception, 1));
        return Unit.INSTANCE;
    }

    public static Unit n(CreateDigitalCredentialController controller) {
        return error(controller, new androidx.credentials.exceptions.CreateCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static Unit i(CreateDigitalCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit o(CreateDigitalCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit k(CreateDigitalCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit h(CancellationSignal cancellationSignal, kotlin.jvm.functions.Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
