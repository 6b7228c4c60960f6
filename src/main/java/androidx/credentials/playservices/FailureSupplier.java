/*
 * Is a Kotlin zero-argument function that passes a stored exception, executor and callback to one
 * of four failure handlers, chosen by kind. It returns whatever that handler returns. Two
 * constructors exist: the general one takes the kind explicitly, and the shorter one always sets
 * kind 0.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

/**
 * A supplier that passes an exception, executor and callback to the failure handler
 * chosen by {@code kind} and returns its result.
 */
public final class FailureSupplier implements Function0 {
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final Exception exception;
    /**
     * 0 picks CredentialProviderPlayServicesImpl, 1 CreateDigitalCredentialController, 2 the
     * create-restore controller, and any other value the get-restore controller.
     */
    public final int kind;

    public FailureSupplier(Executor executor, CredentialManagerCallback callback, Exception exception,
            int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.exception = exception;
    }

    @Override // functions.Action2
    public final Object invoke() {
        // Every handler receives exception, executor, callback in that order, even though the
        // general constructor takes executor, callback, exception.
        switch (kind) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(exception, executor, callback);
            case 1:
                return CreateDigitalCredentialController.m(exception, executor, callback);
            case 2:
                return CredentialProviderCreateRestoreCredentialController.e(exception, executor, callback);
            default:
                return CredentialProviderGetRestoreCredentialController.c(exception, executor, callback);
        }
    }

    /**
     * Matches new FailureSupplier(executor, callback, exception, 0), but takes the exception
     * first.
     */
    public FailureSupplier(Exception exception, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.kind = 0;
        this.exception = exception;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }
}
