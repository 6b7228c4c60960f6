// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CallbackRunnable;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class GetCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public GetCredentialController(android.content.Context context) {
        super(context);
    }

    public static void d(CredentialManagerCallback callback) {
        ResponseUtils.Companion.b(callback);
    }

    public static Unit f(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 10));
        return Unit.INSTANCE;
    }

    public static void g(GetCredentialRequest request, GetCredentialController controller, CredentialManagerCallback callback,
            Executor executor, CancellationSignal cancellationSignal, Exception exception) {
        ResponseUtils.Companion.fail(cancellationSignal, executor, callback, new GetCredentialUnknownException(exception.getMessage()));
    }
}
