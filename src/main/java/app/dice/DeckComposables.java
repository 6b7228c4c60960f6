package app.dice;

import app.common.SharedContentLambda;
import app.ui.util.Dimension;

/**
 * Shared composable content built once when the class loads, each wrapped with a fixed key so
 * composition treats it as stable.
 */
public final class DeckComposables {
    public static final DeckComposables instance = new DeckComposables();
    public static final Dimension actionRow;
    public static final Dimension emptyState;
    public static final Dimension footerBar;
    public static final Dimension sectionHeader;

    static {
        // Built for its side effects only; the result is not stored in any field.
        ScreenContentLambda unusedContent = new ScreenContentLambda(0);
        new Dimension(-1569122439, false, unusedContent);
        ScreenContentLambda actionRowContent = new ScreenContentLambda(1);
        actionRow = new Dimension(2107652118, false, actionRowContent);
        ScreenContentLambda emptyStateContent = new ScreenContentLambda(2);
        emptyState = new Dimension(-584169616, false, emptyStateContent);
        SharedContentLambda footerBarContent = new SharedContentLambda(9);
        footerBar = new Dimension(90519937, false, footerBarContent);
        SharedContentLambda sectionHeaderContent = new SharedContentLambda(10);
        sectionHeader = new Dimension(-1328804094, false, sectionHeaderContent);
    }
}
