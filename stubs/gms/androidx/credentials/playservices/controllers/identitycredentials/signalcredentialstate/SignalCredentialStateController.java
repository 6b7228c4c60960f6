// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;

public final class SignalCredentialStateController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public SignalCredentialStateController(android.content.Context context) {
        super(context);
    }

    public static void g(CredentialManagerCallback callback) {
        ResponseUtils.Companion.b(callback);
    }

    public static void h(Exception exception, java.util.concurrent.Executor executor, CredentialManagerCallback callback) {
        executor.execute(() -> callback.onError(exception));
    }

    public static kotlin.Unit c(java.util.concurrent.Executor executor, SignalCredentialStateController request, CredentialManagerCallback callback,
            credentials.SignalResponse response) {
        return b(executor, callback, response);
    }
}
