/*
 * Renders one of five app-bar pieces, chosen by $$type, around the stored content function. Types
 * 0 and 1 call t_2.j and t_2.b with the label and badge lambdas held in ComposableSingletons.
 * Types 2 and 3 call l1.q_2.g with a list icon and a pointer icon; type 3 draws nothing when
 * content is null. Any other type calls OnboardingPager. Types 0–3 share the same skip check:
 * impl.W decides whether to emit, and impl.Z is called otherwise.
 */
package app.ui;

import app.onboarding.OnboardingKt;
import app.savedstate.PointerComposables;
import app.dice.ListComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.t_2;

import y0.b0_2;
import y0.q_2;
import y0.s_2;
import y0.v_2;
import y0.x1_2;

public final class AppBarContent implements Function2 {
    public final Function0 content;
    public final int $$type;

    /**
     * Keeps the caller's type, so this overload can build any variant, 0 through 4 or other.
     */
    public AppBarContent(Function0 action, int type, byte marker) {
        this.$$type = type;
        this.content = action;
    }

    public AppBarContent(int type, Function0 action) {
        // this constructor always builds the default variant
        this.$$type = 4;
        this.content = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.$$type) {
            case 0: {
                q_2 composer = (q_2) composerObj;
                int flags = (Integer) flagsObj;
                // changed is false only when the low two bits are exactly 2. Flags 2 give
                // changed=false and forceFlag 0. Flags 3 give changed=true and forceFlag 1. Flags
                // 0 give changed=true and forceFlag 0.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                s_2 impl = (s_2) composer;
                if (impl.W(forceFlag, changed)) {
                    x1_2 empty = v_2.a;
                    ComposableSingletons.INSTANCE.getClass();
                    g1.c_2 tabLabel = ComposableSingletons.tabLabelLambda;
                    t_2.j(this.content, null, false, null,
                            null, null, tabLabel, impl, 805306368, 510);
                } else {
                    impl.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                q_2 composer = (q_2) composerObj;
                int flags = (Integer) flagsObj;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                s_2 impl = (s_2) composer;
                if (impl.W(forceFlag, changed)) {
                    x1_2 empty = v_2.a;
                    ComposableSingletons.INSTANCE.getClass();
                    g1.c_2 tabBadge = ComposableSingletons.tabBadgeLambda;
                    t_2.b(this.content, null, false, null,
                            null, null, null, null, tabBadge, impl, 805306368, 510);
                } else {
                    impl.Z();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                q_2 composer = (q_2) composerObj;
                int flags = (Integer) flagsObj;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                s_2 impl = (s_2) composer;
                if (impl.W(forceFlag, changed)) {
                    x1_2 empty = v_2.a;
                    ListComposables.instance.getClass();
                    l1.q_2.g(this.content, null, false, null,
                            ListComposables.rarityLabel, impl, 196608, 30);
                } else {
                    impl.Z();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                q_2 composer = (q_2) composerObj;
                int flags = (Integer) flagsObj;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                s_2 impl = (s_2) composer;
                if (impl.W(forceFlag, changed)) {
                    x1_2 empty = v_2.a;
                    Function0 currentValue = this.content;
                    // Each branch calls impl.f0 with its own key, and impl.q(false) runs after
                    // both, so every f0 here is paired with that q call whether content is null or
                    // not.
                    if (currentValue != null) {
                        impl.f0(414615738);
                        PointerComposables.instance.getClass();
                        l1.q_2.g(currentValue, null, false, null,
                                PointerComposables.icon, impl, 196608, 30);
                    } else {
                        impl.f0(405897329);
                    }
                    impl.q(false);
                } else {
                    impl.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) composerObj;
                ((Integer) flagsObj).getClass();
                // A fixed 1 goes to b0_2.t whatever flags were passed in. The incoming Integer is
                // not used beyond a getClass call, which throws NullPointerException if it is
                // null.
                int changedFlags = b0_2.t(1);
                OnboardingKt.OnboardingPager(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
