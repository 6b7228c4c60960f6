// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package lambda;

public final class ComposableLambdaKt extends compose.standin.ComposerStatics {
    private ComposableLambdaKt() {}
}
