// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class Composers extends compose.standin.ComposerStatics {
    private Composers() {}
}
