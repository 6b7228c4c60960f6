// Stand-in for androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController (Credential Manager's Play services provider):
// only the handler bodies the copied merged lambdas call, reporting on the controller's executor and callback.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderGetSignInIntentController extends CredentialProviderController {
    public CredentialProviderGetSignInIntentController(Context context) {
        super(context);
    }

    public static Unit d(CredentialProviderGetSignInIntentController controller) {
        return error(controller, new GetCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static Unit r(CredentialProviderGetSignInIntentController controller, androidx.credentials.exceptions.GetCredentialException exception) {
        return error(controller, exception);
    }

    public static void k(CredentialProviderGetSignInIntentController controller, CancellationSignal cancellationSignal, Exception exception) {
        failure(controller, cancellationSignal, new GetCredentialUnknownException(exception.getMessage()));
    }

    public static Unit l(CredentialProviderGetSignInIntentController controller, androidx.credentials.GetCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit t(CredentialProviderGetSignInIntentController controller, Ref.ObjectRef error) {
        return errorOf(controller, error);
    }

    public static Unit c(CredentialProviderGetSignInIntentController controller, androidx.credentials.exceptions.GetCredentialUnknownException exception) {
        return error(controller, exception);
    }

    public static Unit g(CredentialProviderGetSignInIntentController controller, androidx.credentials.exceptions.GetCredentialUnsupportedException exception) {
        return error(controller, exception);
    }

    public static Unit j(CancellationSignal cancellationSignal, Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
