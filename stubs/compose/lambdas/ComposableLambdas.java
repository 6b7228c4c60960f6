// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package lambdas;

public final class ComposableLambdas extends compose.standin.ComposerStatics {
    private ComposableLambdas() {}
}
