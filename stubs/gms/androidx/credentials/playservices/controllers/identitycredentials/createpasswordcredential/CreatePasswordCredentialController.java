// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import android.os.CancellationSignal;

import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CreatePasswordCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CreatePasswordCredentialController(android.content.Context context) {
        super(context);
    }

    public static void f(CreatePasswordCredentialController controller, CreatePasswordRequest request, CredentialManagerCallback callback,
            Executor executor, CancellationSignal cancellationSignal, Exception exception) {
        ResponseUtils.Companion.fail(cancellationSignal, executor, callback, new CreateCredentialUnknownException(exception.getMessage()));
    }

    public static Unit i(CreatePasswordCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit g(CreatePasswordCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit e(CreatePasswordCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit n(CancellationSignal cancellationSignal, kotlin.jvm.functions.Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
