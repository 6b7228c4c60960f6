/*
 * Acts as the failure listener for several credential operations. The constructor captures an
 * owner, a request, a callback, an executor and a cancellation signal. onFailure casts owner and
 * request to the pair the kind code expects, then passes them with the other values and the
 * exception to one static handler. The roles of the two untyped slots swap between branches. For
 * kinds 0 and 1, owner holds the provider or controller and request holds the request. For kinds 2
 * and 3, owner holds the request and request holds the controller.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import tasks.FailureListener;

/**
 * A callback handler which simply performs a failure execution.
 */
public final class ExceptionCallbackHandler implements FailureListener {
    /**
     * Untyped so one class fits every branch; kind 0 expects a CredentialProviderPlayServicesImpl,
     * 1 a CreatePasswordCredentialController, 2 a CreatePublicKeyCredentialRequest, and any other
     * value a GetCredentialRequest.
     */
    public final Object owner;
    /**
     * Paired with owner: a ClearCredentialStateRequest for kind 0, a CreatePasswordRequest for 1,
     * a CreatePublicKeyCredentialController for 2, and a GetCredentialController otherwise.
     */
    public final Object request;
    public final CredentialManagerCallback callback;
    public final Executor executor;
    public final CancellationSignal cancellationSignal;
    public final int kind;

    public ExceptionCallbackHandler(Object owner, Object request,
            CredentialManagerCallback callback, Executor executor, CancellationSignal cancellationSignal, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exception) {
        // The argument order differs by handler. Kind 0 passes the signal before executor and
        // callback. Kinds 1 and up pass callback, executor, then signal. A wrong owner/request
        // pair for the chosen kind throws ClassCastException during the casts, before any handler
        // runs.
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl owner2 = (CredentialProviderPlayServicesImpl) owner;
                ClearCredentialStateRequest request2 = (ClearCredentialStateRequest) request;
                Executor executor2 = executor;
                CredentialManagerCallback callback2 = callback;
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(owner2, request2, cancellationSignal, executor2, callback2, exception);
                return;
            case 1:
                CreatePasswordCredentialController owner3 = (CreatePasswordCredentialController) owner;
                CreatePasswordRequest request3 = (CreatePasswordRequest) request;
                CredentialManagerCallback callback3 = callback;
                Executor executor3 = executor;
                CancellationSignal cancellationSignal2 = cancellationSignal;
                CreatePasswordCredentialController.f(owner3, request3, callback3, executor3, cancellationSignal2, exception);
                return;
            case 2:
                CreatePublicKeyCredentialRequest owner4 = (CreatePublicKeyCredentialRequest) owner;
                CreatePublicKeyCredentialController request4 = (CreatePublicKeyCredentialController) request;
                CredentialManagerCallback callback4 = callback;
                Executor executor4 = executor;
                CancellationSignal cancellationSignal3 = cancellationSignal;
                CreatePublicKeyCredentialController.k(owner4, request4, callback4, executor4, cancellationSignal3, exception);
                return;
            // Any kind other than 0, 1 or 2 reaches this branch and is handled as a get-credential
            // failure.
            default:
                GetCredentialRequest owner5 = (GetCredentialRequest) owner;
                GetCredentialController request5 = (GetCredentialController) request;
                CredentialManagerCallback callback5 = callback;
                Executor executor5 = executor;
                CancellationSignal cancellationSignal4 = cancellationSignal;
                GetCredentialController.g(owner5, request5, callback5, executor5, cancellationSignal4, exception);
                return;
        }
    }

    /**
     * Builds the clear-state case with kind fixed at 0. Its parameters list the signal before the
     * executor and callback, unlike the general constructor, so callers must keep that order.
     */
    public ExceptionCallbackHandler(CredentialProviderPlayServicesImpl credentialProviderPlayServicesImpl, ClearCredentialStateRequest clearCredentialStateRequest, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.kind = 0;
        this.owner = credentialProviderPlayServicesImpl;
        this.request = clearCredentialStateRequest;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }
}
