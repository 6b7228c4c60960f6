// Stand-in for androidx.fragment.app.SpecialEffectsController as a shrunk build names it: its container, and
// its Operation (c_2). Only what androidx.credentials.playservices.AnimationCancelListener uses.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class y1_2 {
    public final ViewGroup a;

    protected y1_2(ViewGroup container) {
        this.a = container;
    }

    public static class c_2 {
    }
}
