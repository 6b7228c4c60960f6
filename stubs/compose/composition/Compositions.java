// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package composition;

public final class Compositions extends compose.standin.ComposerStatics {
    private Compositions() {}
}
