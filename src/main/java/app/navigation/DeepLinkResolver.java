/*
 * Resolves a route string against the deep-link object that graphFlow lazily supplies, using the
 * arguments map, and wraps a hit in a match record for the parent state. The route is appended to
 * a fixed navigation URI prefix before matching. An unset graphFlow, a null lazy value or no match
 * all give null.
 */
package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import app.config.c0_2;
import app.config.e0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;

public final class DeepLinkResolver {
    public int destinationId;
    public String route;
    public final ArrayList entries;
    public final LinkedHashMap arguments;
    public final e0_2 parent;
    public Lazy graphFlow;

    public DeepLinkResolver(e0_2 navControllerState) {
        navControllerState.getClass();
        this.parent = navControllerState;
        this.entries = new ArrayList();
        this.arguments = new LinkedHashMap();
    }

    /**
     * Returns null when graphFlow is unset, its value is null, or d returns no bundle. A null str
     * throws NullPointerException at getClass.
     */
    public final e0_2.b_2 resolveDeepLink(String str) {
        str.getClass();
        Lazy sMap = this.graphFlow;
        if (sMap == null) {
            return null;
        }
        c0_2 deepLink = (c0_2) sMap.getValue();
        if (deepLink == null) {
            return null;
        }
        e0_2 navControllerState = parent;
        e0_2.e.getClass();
        Uri parse = Uri.parse("android-app://androidx.navigation/".concat(str));
        parse.getClass();
        Bundle matchWithArgs = deepLink.d(parse, this.arguments);
        // Only a non-null bundle counts as a match. It becomes the record's arguments, together
        // with the p flag and the b result for the same URI.
        if (matchWithArgs != null) {
            int destinationFor = deepLink.b(parse);
            boolean exactMatch = deepLink.p;
            e0_2 navControllerState2 = navControllerState;
            e0_2.b_2 match = new e0_2.b_2(navControllerState2, matchWithArgs, exactMatch, destinationFor, false, -1);
            return match;
        }
        return null;
    }
}
