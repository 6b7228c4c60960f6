/*
 * Turns one provider action into a Runnable, so that any executor can run it later. The
 * constructor stores a callback and a kind code, and run() passes that callback to the single
 * static handler the code selects. Codes 0 to 7 go to CredentialProviderPlayServicesImpl, 8 and 9
 * to CreatePublicKeyCredentialController, 10 to GetCredentialController, and 11 to ResponseUtils.
 * Any other value goes to SignalCredentialStateController.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

/**
 * A callback runnable which simply performs a success execution.
 */
public final class CallbackRunnable implements Runnable {
    public final CredentialManagerCallback callback;
    /**
     * Fixed at construction, so every run() call on one instance takes the same branch and passes
     * the same callback.
     */
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its single call, so no branch falls through; for example,
        // kind 9 calls only CreatePublicKeyCredentialController.h(callback).
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(callback);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(callback);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(callback);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ(callback);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(callback);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(callback);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(callback);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(callback);
                return;
            case 8:
                CreatePublicKeyCredentialController.i(callback);
                return;
            case 9:
                CreatePublicKeyCredentialController.h(callback);
                return;
            case 10:
                GetCredentialController.d(callback);
                return;
            case 11:
                ((ResponseUtils.Companion) null).b(callback);
                return;
            // Any kind above 11 or below 0 lands here, so an out-of-range code still calls a
            // handler rather than doing nothing.
            default:
                SignalCredentialStateController.g(callback);
                return;
        }
    }

    public CallbackRunnable(CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
