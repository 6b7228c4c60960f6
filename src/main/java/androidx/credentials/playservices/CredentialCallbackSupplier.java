/*
 * Wraps a provider action as a Kotlin zero-argument function, so it can be run later. The executor
 * and callback are fixed when built, and invoke() passes both to the static handler named by the
 * kind code, then returns that handler's result. Codes 0 to 6 go to
 * CredentialProviderPlayServicesImpl, 7 and 8 to CreatePublicKeyCredentialController, 9 to
 * GetCredentialController, and any other value to the default branch.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

/**
 * A supplier that runs one of several provider callbacks, chosen by {@code kind},
 * with the given executor and callback and returns its result.
 */
public final class CredentialCallbackSupplier implements Function0 {
    public final Executor executor;
    public final CredentialManagerCallback callback;
    /**
     * Chooses the handler; it is read only inside invoke, so all instances built with the same
     * code behave alike.
     */
    public final int kind;

    public CredentialCallbackSupplier(Executor executor, CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // functions.Action2
    public final Object invoke() {
        // Each case returns the handler's value directly and none falls through; for example, kind
        // 7 returns CreatePublicKeyCredentialController.x(executor, callback).
        switch (kind) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(executor, callback);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(executor, callback);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(executor, callback);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(executor, callback);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(executor, callback);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(executor, callback);
            case 6:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(executor, callback);
            case 7:
                return CreatePublicKeyCredentialController.x(executor, callback);
            case 8:
                return CreatePublicKeyCredentialController.w(executor, callback);
            case 9:
                return GetCredentialController.f(executor, callback);
            // Any kind above 9 or below 0 ends up in this branch.
            default:
                return ((ResponseUtils.Companion) null).d(executor, callback);
        }
    }
}
