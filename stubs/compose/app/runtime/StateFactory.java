// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package app.runtime;

public final class StateFactory extends compose.standin.ComposerStatics {
    private StateFactory() {}
}
