// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class ComposerConstants extends compose.standin.ComposerStatics {
    public ComposerConstants() {}
    public static final CompositionKey key = (CompositionKey) compose.standin.Empty.INSTANCE;
    public static final CompositionKey KEY = key;
}
