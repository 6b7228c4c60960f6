// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied handlers and merged lambdas call. They report on the executor and callback
// what they are given; the operation itself is not offered by the sign-in stand-in (get-credential and clear only).
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

public final class CredentialProviderGetDigitalCredentialController extends androidx.credentials.playservices.controllers.CredentialProviderController {
    public CredentialProviderGetDigitalCredentialController(android.content.Context context) {
        super(context);
    }

    public static void f(CredentialProviderGetDigitalCredentialController controller, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback callback, Exception exception) {
        ResponseUtils.Companion.fail(cancellationSignal, executor, callback, new GetCredentialUnknownException(exception.getMessage()));
    }
}
