// Stand-in for androidx.credentials.playservices.controllers.CredentialProviderController (Credential Manager's
// Play services provider): a controller's context, executor and callback, and the handler bodies its kinds share
// (named as the copied merged lambdas call them). The sign-in stand-in runs no controller flow of its own; these
// bodies report on the executor what they are given.
package androidx.credentials.playservices.controllers;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Not generic and declares no abstract methods, unlike the library's controller, whose subclasses
 * convert requests to Play services form, call Play services and convert the responses back.
 */
public abstract class CredentialProviderController {
    public final Context context;
    public Executor executor;
    public CredentialManagerCallback callback;

    protected CredentialProviderController(Context context) {
        this.context = context;
    }

    /** The result goes to the callback on the executor. */
    public static Unit b(Executor executor, CredentialManagerCallback callback, Object result) {
        executor.execute(() -> callback.onResult(result));
        return Unit.INSTANCE;
    }

    /** Runs the callback unless the call was cancelled. */
    public static Unit cancellable(CancellationSignal cancellationSignal, Function0 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit result(CredentialProviderController controller, Object result) {
        return b(controller.executor, controller.callback, result);
    }

    public static Unit error(CredentialProviderController controller, Object error) {
        controller.executor.execute(() -> controller.callback.onError(error));
        return Unit.INSTANCE;
    }

    public static Unit errorOf(CredentialProviderController controller, Ref.ObjectRef error) {
        return error(controller, error.element);
    }

    /** A failed task: reported with the exception's message unless cancelled. */
    public static void failure(CredentialProviderController controller, CancellationSignal cancellationSignal, Object error) {
        cancellable(cancellationSignal, () -> error(controller, error));
    }
}
