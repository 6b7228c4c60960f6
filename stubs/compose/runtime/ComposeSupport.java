// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics), plus
// materializeModifier (the stand-in keeps modifiers as given).
package runtime;

public final class ComposeSupport extends compose.standin.ComposerStatics {
    private ComposeSupport() {}

    /**
     * Returns modifier unchanged, while Compose expands composed elements.
     */
    public static Object materializeModifier(Object modifier, y0.q_2 composer) { return modifier; }
}
