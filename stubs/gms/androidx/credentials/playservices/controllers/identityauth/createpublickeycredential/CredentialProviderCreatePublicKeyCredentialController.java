// Stand-in for androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController (Credential Manager's Play services provider):
// only the handler bodies the copied merged lambdas call, reporting on the controller's executor and callback.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderCreatePublicKeyCredentialController extends CredentialProviderController {
    public CredentialProviderCreatePublicKeyCredentialController(Context context) {
        super(context);
    }

    /**
     * Always reports an unknown error saying the operation is not offered, so this stub never
     * creates a passkey through Play services, unlike the library's controller.
     */
    public static Unit h(CredentialProviderCreatePublicKeyCredentialController controller) {
        return error(controller, new CreateCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static Unit o(CredentialProviderCreatePublicKeyCredentialController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit u(CredentialProviderCreatePublicKeyCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        return result(controller, response);
    }

    public static void v(CredentialProviderCreatePublicKeyCredentialController controller, CancellationSignal cancellationSignal, Exception exception) {
        failure(controller, cancellationSignal, new CreateCredentialUnknownException(exception.getMessage()));
    }

    public static Unit d(CancellationSignal cancellationSignal, Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
