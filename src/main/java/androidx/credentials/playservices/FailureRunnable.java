/*
 * Packs a callback and an exception into a Runnable, so a failure can be delivered on whichever
 * thread runs it. run() passes both to the handler chosen by kind. Kind 0 goes to
 * CredentialProviderPlayServicesImpl, 1 to CreateDigitalCredentialController, 2 to the
 * create-restore controller, and any other value to the get-restore controller.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

/**
 * A failure runnable which simply performs a failure execution.
 */
public final class FailureRunnable implements Runnable {
    public final CredentialManagerCallback callback;
    /**
     * Captured once at construction, so every run() call passes this same exception object again.
     */
    public final Exception exception;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch passes the callback first and the exception second, and returns at once; no
        // case falls through.
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(callback, exception);
                return;
            case 1:
                CreateDigitalCredentialController.e(callback, exception);
                return;
            case 2:
                CredentialProviderCreateRestoreCredentialController.g(callback, exception);
                return;
            default:
                CredentialProviderGetRestoreCredentialController.i(callback, exception);
                return;
        }
    }

    public FailureRunnable(CredentialManagerCallback callback, Exception exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }
}
