/*
 * Lets one object serve two unrelated callbacks, and each callback reads the four untyped fields
 * differently. As a failure listener, it passes the exception and the four fields to one of two
 * provider handlers, chosen by kind. As a cancel listener, it reads the same fields as an animated
 * view, a transition owner, an effect and a state, and stops the animation. The creator must store
 * objects whose types match the path that will run, because each path casts every field without a
 * check.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.y1_2;

import java.util.concurrent.Executor;

import signals.CancelListener;
import tasks.FailureListener;

/**
 * Ends a view's animation when the operation is cancelled; also forwards failures
 * to the handler chosen by {@code kind}.
 */
public final class AnimationCancelListener implements CancelListener, FailureListener {
    /**
     * Holds the provider or controller instance when onFailure runs, and the View whose animation
     * stops when onCancel runs.
     */
    public final Object view;
    public final Object operation;
    public final Object animationEffect;
    public final Object operationState;
    /**
     * A kind of 0 sends failures to the CredentialProviderPlayServicesImpl handler, and any other
     * value sends them to the digital-credential controller; onCancel never reads it.
     */
    public final int kind;

    public AnimationCancelListener(Object view, Object operation, Object animationEffect, Object operationState, int kind) {
        this.kind = kind;
        this.view = view;
        this.operation = operation;
        this.animationEffect = animationEffect;
        this.operationState = operationState;
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exception) {
        // If the stored objects do not match the types the chosen branch casts to, a
        // ClassCastException is thrown here before the handler runs.
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) view, (CancellationSignal) operation, (Executor) animationEffect, (CredentialManagerCallback) operationState, exception);
                return;
            default:
                CredentialProviderGetDigitalCredentialController.f((CredentialProviderGetDigitalCredentialController) view, (CancellationSignal) operation, (Executor) animationEffect, (CredentialManagerCallback) operationState, exception);
                return;
        }
    }

    @Override // signals.CancelListener
    public void onCancel() {
        View view = (View) this.view;
        y1_2 operation = (androidx.fragment.app.h_2) this.operation;
        androidx.fragment.app.h_2.b_2 animationEffect = (androidx.fragment.app.h_2.a_2) this.animationEffect;
        y1_2.c_2 operationState = (y1_2.c_2) this.operationState;
        int i = androidx.fragment.app.h_2.g;
        // The steps run in a fixed order: clear the view's animation, end the owner's transition
        // for that same view, then call the effect; the log line is written only when b1_2.F(2)
        // returns true.
        view.clearAnimation();
        operation.a.endViewTransition(view);
        animationEffect.a();
        if (b1_2.F(2)) {
            Log.v("FragmentManager", "Animation from operation " + operationState + " has been cancelled.");
        }
    }
}
