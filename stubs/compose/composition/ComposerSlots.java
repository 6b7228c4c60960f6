// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package composition;

public final class ComposerSlots extends compose.standin.ComposerStatics {
    private ComposerSlots() {}
    public static final EmptyComposeValue EMPTY = (EmptyComposeValue) compose.standin.Empty.INSTANCE;
}
