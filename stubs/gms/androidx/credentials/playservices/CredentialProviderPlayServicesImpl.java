// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl (Credential Manager's
// Play services provider). No Play services here: get-credential hands back a Google ID token for the account
// named in the system property zaltetec.google.account (display name from zaltetec.google.name, else the part
// of the address before '@'), or NoCredentialException when none is set; the token is
// "stub-google:" + email + ":" + display name (/tmp/team/google-token-format.md), which the server stand-in
// parses. The credential crosses from "Play services" as a parcel read by the copied app.parcel.StringBundleCreator;
// results and errors reach the callback on the executor through the copied handlers of this package
// (CancellableResultFunction, FailureSupplier, FailureRunnable, VoidResultFunction, CallbackRunnable...); the
// $r8$lambda$ members are the bodies those handlers call.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Parcel;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import app.parcel.StringBundle;

import java.util.concurrent.Executor;

import kotlin.Unit;
import results.ResultData;

public final class CredentialProviderPlayServicesImpl {
    public static final String ACCOUNT_PROPERTY = "zaltetec.google.account";
    public static final String NAME_PROPERTY = "zaltetec.google.name";
    public static final String TOKEN_PREFIX = "stub-google:";

    public final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    /**
     * Always true, while the library's provider checks that Google Play services is installed and
     * usable on the device.
     */
    public boolean isAvailableOnDevice() {
        return true;
    }

    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback callback) {
        if (isCancelled(cancellationSignal)) {
            return;
        }
        // Takes the account from this system property and never reads the request's options, while
        // the library's provider runs a Play services sign-in flow chosen by those options; a
        // missing or blank property ends in NoCredentialException.
        String email = System.getProperty(ACCOUNT_PROPERTY, "").trim();
        if (email.isEmpty()) {
            new FailureSupplier(new NoCredentialException("No Google account on this device (set " + ACCOUNT_PROPERTY + ")"),
                    executor, callback).invoke();
            return;
        }
        String name = System.getProperty(NAME_PROPERTY, "").trim();
        if (name.isEmpty()) {
            name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        }
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential(email, TOKEN_PREFIX + email + ":" + name, name);
        // The credential comes back from Play services as a parcel (type and data), read by the copied creator.
        Parcel parcel = Parcel.obtain();
        StringBundle received;
        try {
            new StringBundle(credential.getType(), credential.getData()).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            received = StringBundle.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
        GoogleIdTokenCredential delivered = GoogleIdTokenCredential.createFrom(received.bundle);
        new CancellableResultFunction(cancellationSignal, executor, callback).invoke(new ResultData(new GetCredentialResponse(delivered)));
    }

    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback callback) {
        if (isCancelled(cancellationSignal)) {
            return;
        }
        // Reports success without signing anything out and ignores the request, while the
        // library's provider calls signOut on the Play services sign-in client and turns its
        // failure into ClearCredentialUnknownException.
        new VoidResultFunction(cancellationSignal, executor, callback).invoke(null);
    }

    static boolean isCancelled(CancellationSignal cancellationSignal) {
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }

    // --- handler bodies (named as the copied handlers call them) ---

    /** Get-credential result: the response goes to the callback on the executor. */
    public static Unit $r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, ResultData resultData) {
        if (!isCancelled(cancellationSignal)) {
            executor.execute(() -> callback.onResult(resultData.response));
        }
        return Unit.INSTANCE;
    }

    /** Clear-credential result: null goes to the callback on the executor. */
    public static Unit $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, Void result) {
        if (!isCancelled(cancellationSignal)) {
            executor.execute(new CallbackRunnable(callback, 0));
        }
        return Unit.INSTANCE;
    }

    /** Boolean result: passed on to the callback on the executor. */
    public static Unit $r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, Boolean result) {
        if (!isCancelled(cancellationSignal)) {
            executor.execute(() -> callback.onResult(result));
        }
        return Unit.INSTANCE;
    }

    /** An error raised before the call: passed to the callback on the executor. */
    public static Unit $r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(Exception exception, Executor executor, CredentialManagerCallback callback) {
        executor.execute(new FailureRunnable(callback, exception, 0));
        return Unit.INSTANCE;
    }

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialManagerCallback callback, Exception exception) {
        callback.onError(exception);
    }

    /** A failed task: reported as an unknown get-credential error unless cancelled. */
    public static void $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback callback, Exception exception) {
        if (!isCancelled(cancellationSignal)) {
            new FailureSupplier(new GetCredentialUnknownException(exception.getMessage()), executor, callback).invoke();
        }
    }

    public static void $r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(CredentialProviderPlayServicesImpl provider, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback callback, Exception exception) {
        $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(cancellationSignal, executor, callback, exception);
    }

    /** A failed clear: reported as an unknown clear-credential error unless cancelled. */
    public static void $r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(CredentialProviderPlayServicesImpl provider, ClearCredentialStateRequest request,
            CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback, Exception exception) {
        if (!isCancelled(cancellationSignal)) {
            new FailureSupplier(new ClearCredentialUnknownException(exception.getMessage()), executor, callback).invoke();
        }
    }

    /** Kind 0 completes a clear; the other kinds are the operations this provider does not offer. */
    public static Unit $r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 0));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 1));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 2));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 3));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 4));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 5));
        return Unit.INSTANCE;
    }

    public static Unit $r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(Executor executor, CredentialManagerCallback callback) {
        executor.execute(new CallbackRunnable(callback, 6));
        return Unit.INSTANCE;
    }

    public static void $r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(CredentialManagerCallback callback) {
        callback.onResult(null);
    }

    public static void $r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    public static void $r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(CredentialManagerCallback callback) {
        unsupported(callback);
    }

    static void unsupported(CredentialManagerCallback callback) {
        callback.onError(new GetCredentialUnsupportedException("Not offered by the Google sign-in stand-in"));
    }
}
