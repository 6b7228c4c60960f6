// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class ComposerEmpty extends compose.standin.ComposerStatics {
    private ComposerEmpty() {}
    public static final EmptyComposeValue value = (EmptyComposeValue) compose.standin.Empty.INSTANCE;
}
