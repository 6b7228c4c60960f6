/*
 * Holds, as one shared instance, four composable slots created once when the class loads. Each
 * Dimension pairs a fixed integer and a false flag with a content lambda, and that lambda's
 * variant number picks what the slot draws.
 */
package app.dice;

import app.ui.actions.ActionBarContent;
import app.ui.util.Dimension;

public final class DeckComposables {
    public static final DeckComposables instance = new DeckComposables();
    /** The holder under the name its slot lambdas (CharacterScreenLambda) read. */
    public static final DeckComposables INSTANCE = instance;
    public static final Dimension actionRow;
    public static final Dimension emptyState;
    public static final Dimension footerBar;
    public static final Dimension sectionHeader;

    static {
        CharacterScreenLambda unusedContent = new CharacterScreenLambda(0);
        new Dimension(-1569122439, false, unusedContent);
        CharacterScreenLambda actionRowContent = new CharacterScreenLambda(1);
        // CharacterScreenLambda variants 1 and 2 fill the row and empty-state slots, and
        // ActionBarContent variants 9 and 10 fill the footer and header slots.
        actionRow = new Dimension(2107652118, false, actionRowContent);
        CharacterScreenLambda emptyStateContent = new CharacterScreenLambda(2);
        emptyState = new Dimension(-584169616, false, emptyStateContent);
        ActionBarContent footerBarContent = new ActionBarContent(9);
        footerBar = new Dimension(90519937, false, footerBarContent);
        ActionBarContent sectionHeaderContent = new ActionBarContent(10);
        sectionHeader = new Dimension(-1328804094, false, sectionHeaderContent);
    }
}
