// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class Composables extends compose.standin.ComposerStatics {
    private Composables() {}
}
