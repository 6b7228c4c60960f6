// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController as a shrunk build names it: its animation
// effect (b_2, and a_2, the animation kind) whose a() tells the effect its animation ended. Only what
// androidx.credentials.playservices.AnimationCancelListener uses.
package androidx.fragment.app;

import android.view.ViewGroup;

public class h_2 extends y1_2 {
    public static int g;

    public h_2(ViewGroup container) {
        super(container);
    }

    public abstract static class b_2 {
        public abstract void a();
    }

    public static class a_2 extends b_2 {
        public boolean ended;

        @Override
        public void a() {
            ended = true;
        }
    }
}
