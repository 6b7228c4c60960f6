// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package app.runtime;

public final class ComposerKt extends compose.standin.ComposerStatics {
    private ComposerKt() {}
}
