/*
 * Forwards a composer and change mask to a content object's invoke.
 */
package app.nav2;

import runtime.Composer2;

/**
 * Shows the fixed content of a route (RouteComposables) in the composition of the route.
 */
public final class ContentRenderer {
    /**
     * The private constructor leaves only the static method in use.
     */
    private ContentRenderer() {
    }

    public static void render(g1.c_2 content, Composer2 composer, int changed) {
        // changed is boxed because invoke takes objects.
        content.invoke(composer, Integer.valueOf(changed));
    }
}
