// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package app.runtime;

public final class ComposerEmpty extends compose.standin.ComposerStatics {
    private ComposerEmpty() {}
}
