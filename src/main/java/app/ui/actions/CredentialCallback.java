/*
 * Routes the results of credential and sign-in tasks to the matching handler. onError picks, by
 * kind, a static error handler on one of four credential-provider controllers and passes it the
 * owner, its cancellation signal and the exception. For kind 0 and any kind above 4, onError
 * instead calls a credential-state handler that takes the owner as an executor and the signal as a
 * callback. onComplete ignores kind: it treats the owner as an activity-result launcher and the
 * signal as a sign-in client, and launches that client's sign-in intent.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import tasks.CompletionListener;
import tasks.FailureListener;

public final class CredentialCallback implements FailureListener, CompletionListener {
    public final int kind;

    /**
     * owner and signal are untyped. kind decides their casts in onError, but the casts in
     * onComplete are fixed, so an instance used for completion must hold a launcher and a sign-in
     * client.
     */
    public CredentialCallback(Object owner, int kind, Object signal) {
        this.kind = kind;
        this.owner = owner;
        this.signal = signal;
    }

    @Override
    public void onError(Exception exc) {
        switch (this.kind) {
            case 1:
                CredentialProviderBeginSignInController.i((CredentialProviderBeginSignInController) this.owner,
                        (CancellationSignal) this.signal, exc);
                return;
            case 2:
                CredentialProviderCreatePasswordController.k((CredentialProviderCreatePasswordController) this.owner,
                        (CancellationSignal) this.signal, exc);
                return;
            case 3:
                CredentialProviderCreatePublicKeyCredentialController.v((CredentialProviderCreatePublicKeyCredentialController) this.owner,
                        (CancellationSignal) this.signal, exc);
                return;
            case 4:
                CredentialProviderGetSignInIntentController.k((CredentialProviderGetSignInIntentController) this.owner,
                        (CancellationSignal) this.signal, exc);
                return;
            default:
                // The argument order differs on this path: the exception comes first.
                SignalCredentialStateController.h(exc, (Executor) this.owner, (CredentialManagerCallback) this.signal);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        ActivityResultLauncher scopeHolder = (ActivityResultLauncher) this.owner;
        GoogleSignInClient googleSignInClient = (GoogleSignInClient) this.signal;
        // getClass() throws NullPointerException on a null task. The task's result itself is never
        // read.
        task.getClass();
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The same null check is applied to the intent before it is launched.
        signInIntent.getClass();
        scopeHolder.launch(signInIntent);
    }

    /**
     * Holds the controller for kinds 1 to 4, the executor for the default error path, or the
     * result launcher for onComplete.
     */
    public final Object owner;

    /**
     * Holds the cancellation signal for kinds 1 to 4, the credential callback for the default
     * error path, or the sign-in client for onComplete.
     */
    public final Object signal;
}
