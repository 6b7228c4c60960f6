/*
 * Chooses between two caller-supplied transition functions for an animated navigation change.
 * $$type selects the branch. Type 0 reads the entry from the scope's c(), casts the result to k_2,
 * and returns it. Any other type reads from a() and casts to l_2. In both branches the entry's b
 * must be a NavViewModel.Destination. Which function runs depends on two boolean states: the view
 * model's busy flag and $withState.
 */
package app.nav;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import y0.s1_2;

public final class TransitionLambda implements Function1 {
    /**
     * Only 0 picks the k_2 branch. Every other value, negative ones included, falls into the
     * default l_2 branch.
     */
    public final int $$type;
    public final NavViewModel $viewModel;
    public final Function1 $enterTransition;
    public final Function1 $exitTransition;
    public final s1_2 $withState;

    public TransitionLambda(NavViewModel viewModel, Function1 enterTransition,
                            Function1 exitTransition, s1_2 withState, int type) {
        this.$$type = type;
        this.$viewModel = viewModel;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$withState = withState;
    }

    @Override
    public final Object invoke(Object scope) {
        switch ($$type) {
            case 0: {
                androidx.compose.animation.d_2 animScope = (androidx.compose.animation.d_2) scope;
                AnimatedContentTransitionScopeImpl impl = (AnimatedContentTransitionScopeImpl) animScope;
                h5.u_2 targetEntry = (h5.u_2) impl.c();
                h5.e0_2 controllerState = targetEntry.b;
                controllerState.getClass();
                // getClass on the line above throws NullPointerException if b is null. This cast
                // throws ClassCastException if b is some other e0_2.
                NavViewModel.Destination destination = (NavViewModel.Destination) controllerState;

                boolean busy = (Boolean) $viewModel.busy.getValue();
                // $exitTransition runs only when both flags are false. If either is true,
                // $enterTransition runs instead. For example, busy=false with $withState=true
                // gives $enterTransition.
                if (!busy && !((Boolean) $withState.getValue())) {
                    h5.e0_2.e.getClass();
                    Iterator iter = h5.e0_2.a_2.b(destination).iterator();
                    while (iter.hasNext()) {
                        h5.e0_2 state = (h5.e0_2) iter.next();
                        // EMPTY BODY - just iterating
                    }
                    return (androidx.compose.animation.k_2) $exitTransition.invoke(impl);
                }
                h5.e0_2.e.getClass();
                Iterator iter2 = h5.e0_2.a_2.b(destination).iterator();
                while (iter2.hasNext()) {
                    h5.e0_2 state2 = (h5.e0_2) iter2.next();
                    // EMPTY BODY
                }
                return (androidx.compose.animation.k_2) $enterTransition.invoke(impl);
            }
            default: {
                androidx.compose.animation.d_2 animScope2 = (androidx.compose.animation.d_2) scope;
                AnimatedContentTransitionScopeImpl impl2 = (AnimatedContentTransitionScopeImpl) animScope2;
                // Same decision as case 0, but the entry comes from a() instead of c().
                h5.u_2 targetEntry2 = (h5.u_2) impl2.a();
                h5.e0_2 controllerState2 = targetEntry2.b;
                controllerState2.getClass();
                NavViewModel.Destination destination2 = (NavViewModel.Destination) controllerState2;

                boolean busy2 = (Boolean) $viewModel.busy.getValue();
                if (!busy2 && !((Boolean) $withState.getValue())) {
                    h5.e0_2.e.getClass();
                    Iterator iter3 = h5.e0_2.a_2.b(destination2).iterator();
                    while (iter3.hasNext()) {
                        h5.e0_2 state3 = (h5.e0_2) iter3.next();
                        // EMPTY BODY
                    }
                    return (androidx.compose.animation.l_2) $exitTransition.invoke(impl2);
                }
                h5.e0_2.e.getClass();
                Iterator iter4 = h5.e0_2.a_2.b(destination2).iterator();
                while (iter4.hasNext()) {
                    h5.e0_2 state4 = (h5.e0_2) iter4.next();
                    // EMPTY BODY
                }
                return (androidx.compose.animation.l_2) $enterTransition.invoke(impl2);
            }
        }
    }
}
