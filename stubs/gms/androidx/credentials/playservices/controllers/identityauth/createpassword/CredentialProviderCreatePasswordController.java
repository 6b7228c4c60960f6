// Stand-in for androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController (Credential Manager's Play services provider):
// only the handler bodies the copied merged lambdas call, reporting on the controller's executor and callback.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderCreatePasswordController extends CredentialProviderController {
    public CredentialProviderCreatePasswordController(Context context) {
        super(context);
    }

    public static Unit e(CredentialProviderCreatePasswordController controller) {
        return error(controller, new CreateCredentialUnknownException("Not offered by the Google sign-in stand-in"));
    }

    public static Unit h(CredentialProviderCreatePasswordController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static void k(CredentialProviderCreatePasswordController controller, CancellationSignal cancellationSignal, Exception exception) {
        // Any exception, whatever its type, becomes CreateCredentialUnknownException keeping only
        // its message; the library's save-password failure listener instead reports an
        // ApiException with a retryable status as CreateCredentialInterruptedException.
        failure(controller, cancellationSignal, new CreateCredentialUnknownException(exception.getMessage()));
    }

    public static Unit m(CredentialProviderCreatePasswordController controller, androidx.credentials.CreateCredentialResponse response) {
        return result(controller, response);
    }

    public static Unit n(CredentialProviderCreatePasswordController controller, androidx.credentials.exceptions.CreateCredentialException exception) {
        return error(controller, exception);
    }

    public static Unit c(CancellationSignal cancellationSignal, Function0 callback) {
        return cancellable(cancellationSignal, callback);
    }
}
