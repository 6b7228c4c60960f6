// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class StateFactory extends compose.standin.ComposerStatics {
    private StateFactory() {}
}
