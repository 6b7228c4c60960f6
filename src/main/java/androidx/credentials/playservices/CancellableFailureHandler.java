/*
 * Gives one object two roles, and each role reads the three stored objects differently. As a
 * failure listener, it casts them to a cancellation signal, executor and callback, then passes
 * them with the exception to one of four provider handlers chosen by kind. As a throwing function,
 * it ignores kind and passes the three objects plus the supplied ActivityManager to J.a. Every
 * read is an unchecked cast, so the objects stored must match the role the instance is used for.
 */
package androidx.credentials.playservices;

import android.app.ActivityManager;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.J;
import io.appmetrica.analytics.screenshot.impl.M;

import java.util.concurrent.Executor;

import tasks.FailureListener;

/**
 * Handles a failure by passing the cancellation signal, executor and callback to the
 * handler chosen by {@code kind}. Also serves as a function over an {@link ActivityManager}.
 */
public final class CancellableFailureHandler implements FunctionWithThrowable, FailureListener {
    /**
     * Holds the cancellation signal for onFailure, or the M instance for apply.
     */
    public final Object signal;
    public final Object executor;
    public final Object callback;
    /**
     * Read only by onFailure: 0 picks CredentialProviderPlayServicesImpl, 1
     * CreateDigitalCredentialController, 2 the create-restore controller, and any other value the
     * get-restore controller.
     */
    public final int kind;

    public CancellableFailureHandler(Object signal, Object executor, Object callback, int kind) {
        this.kind = kind;
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        M m = (M) signal;
        // Returns J.a's result directly; an argument that is not an ActivityManager throws
        // ClassCastException before the call.
        return J.a(m, (J) executor, (io.appmetrica.analytics.screenshot.impl.l_2) callback, (ActivityManager) obj);
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exception) {
        // Every branch passes the signal, executor, callback and exception in the same order; only
        // the target handler changes with kind.
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ((CancellationSignal) signal, (Executor) executor, (CredentialManagerCallback) callback, exception);
                return;
            case 1:
                CreateDigitalCredentialController.g((CancellationSignal) signal, (Executor) executor, (CredentialManagerCallback) callback, exception);
                return;
            case 2:
                CredentialProviderCreateRestoreCredentialController.k((CancellationSignal) signal, (Executor) executor, (CredentialManagerCallback) callback, exception);
                return;
            default:
                CredentialProviderGetRestoreCredentialController.j((CancellationSignal) signal, (Executor) executor, (CredentialManagerCallback) callback, exception);
                return;
        }
    }
}
