/*
 * Builds one screen registration and appends it to the graph. It fetches a NavViewModel from
 * graph.g by class, wraps it with the route and the builder, and copies each argument's a/b pair
 * into the registration. It then adds deep links and appends the built result to graph.l.
 */
package app.nav;

import app.config.c0_2;
import app.config.h0_2;
import app.config.q_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function4;

public abstract class NavRegistrar {
    public static void registerScreen(h0_2 graph, String route, List arguments,
                                     Function4 builder, int flags) {
        EmptyList listInstance = EmptyList.INSTANCE;
        // Bit 1 of flags picks the empty list and drops the given arguments. For example, flags 2
        // or 3 ignore arguments, while flags 0 or 1 keep them.
        List argumentList = (flags & 2) != 0 ? listInstance : arguments;

        NavViewModel vm = (NavViewModel) graph.g.b(NavViewModel.class);
        NavRegistration navRegistration = new NavRegistration(vm, route, builder);

        for (q_2 arg : (List<q_2>) argumentList) {
            navRegistration.arguments.put(arg.a, arg.b);
        }

        // The loop walks EmptyList.INSTANCE, not anything passed in, so no deep link comes from
        // the caller.
        Iterator linkIterator = listInstance.iterator();
        while (linkIterator.hasNext()) {
            c0_2 link = (c0_2) linkIterator.next();
            Objects.requireNonNull(link);
            navRegistration.deepLinks.add(link);
        }

        graph.l.add(navRegistration.build());
    }
}
