// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;

import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.CallbackRunnable;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CreatePublicKeyCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CreatePublicKeyCredentialController(android.content.Context context) {
        super(context);
    }

    public static void h(CredentialManagerCallback callback) {
        callback.onError(new CreateCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static void i(CredentialManagerCallback callback) {
        h(callback);
    }

    public static Unit w(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 9));
        return Unit.INSTANCE;
    }

    public static Unit x(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 8));
        return Unit.INSTANCE;
    }

    public static void k(CreatePublicKeyCredentialRequest request, CreatePublicKeyCredentialController controller,
            CredentialManagerCallback callback, Executor executor, CancellationSignal cancellationSignal, Exception exception) {
        ResponseUtils.Companion.fail(cancellationSignal, executor, callback, new CreateCredentialUnknownException(exception.getMessage()));
    }

    public static Unit m(CreatePublicKeyCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit d(CreatePublicKeyCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit q(CreatePublicKeyCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit v(CancellationSignal cancellationSignal, kotlin.jvm.functions.Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }

    public static Unit g(Executor executor, CredentialManagerCallback callback, androidx.credentials.CreatePublicKeyCredentialResponse response) {
        return b(executor, callback, response);
    }
}
