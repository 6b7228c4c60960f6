// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class ComposerDefaults extends compose.standin.ComposerStatics {
    private ComposerDefaults() {}
    public static final ComposerConstants CONSTANTS = new ComposerConstants();
}
