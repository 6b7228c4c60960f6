/*
 * Reads list state from an e0_2 and returns either a ListScrollInfo or a Boolean, with kind
 * choosing which.
 */
package app.ui.actions2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import f0.e0_2;
import f0.k_2;
import f0.x_2;

public final class ActionSummaryLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final e0_2 state;

    public ActionSummaryLambda(e0_2 state, int b) {
        this.kind = b;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                e0_2 listState = this.state;
                // Kind 0 collects the l field of each item in h().k into a new list, in item
                // order, then pairs that list with h.a() and d.a.f().
                Iterable items = (Iterable) listState.h().k;
                Collection keys = new ArrayList(y8.z_2.m(items, 10));
                Iterator iterator = items.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    k_2 item = (k_2) iterator.next();
                    keys.add(((x_2) item).l);
                }

                boolean canScroll = listState.h.a();
                int position = listState.d.a.f();
                return new ListScrollInfo((List) keys, canScroll, position);
            }
            default:
                // Any other kind returns true when d.a.f() is above 3: for example, 4 gives true
                // and 3 gives false.
                return this.state.d.a.f() > 3;
        }
    }
}
