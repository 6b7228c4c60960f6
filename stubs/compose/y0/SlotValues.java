// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package y0;

public final class SlotValues extends compose.standin.ComposerStatics {
    private SlotValues() {}
}
