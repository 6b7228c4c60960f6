// Stand-in for androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController (Credential Manager's Play services provider):
// only the handler bodies the copied merged lambdas call, reporting on the controller's executor and callback.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderBeginSignInController extends CredentialProviderController {
    public CredentialProviderBeginSignInController(Context context) {
        super(context);
    }

    /**
     * Always reports an unknown error saying the operation is not offered, so this stub never
     * starts a Play services sign-in, unlike the library's controller, which launches one.
     */
    public static Unit h(CredentialProviderBeginSignInController controller) {
        return error(controller, new GetCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static void i(CredentialProviderBeginSignInController controller, CancellationSignal cancellationSignal, Exception exception) {
        failure(controller, cancellationSignal, new GetCredentialUnknownException(exception.getMessage()));
    }

    public static Unit k(CredentialProviderBeginSignInController controller, Ref.ObjectRef error) {
        return errorOf(controller, error);
    }

    public static Unit o(CredentialProviderBeginSignInController controller, androidx.credentials.GetCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit q(CredentialProviderBeginSignInController controller, androidx.credentials.exceptions.GetCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit s(CredentialProviderBeginSignInController controller, androidx.credentials.exceptions.GetCredentialUnknownException exception) {
        return error(controller, exception);
    }

    public static Unit t(CancellationSignal cancellationSignal, Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
