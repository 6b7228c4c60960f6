/*
 * Holds, as one shared instance, two composable slots built once at class load: a divider from
 * ActionBarContent variant 11 and a spacer from CharacterScreenLambda variant 3, each wrapped in a
 * Dimension with a fixed integer and a false flag.
 */
package app.dice;

import app.ui.actions.ActionBarContent;
import app.ui.util.Dimension;

public final class FooterComposables {
    public static final FooterComposables instance = new FooterComposables();
    /** The holder under the name its slot lambdas (CharacterScreenLambda) read. */
    public static final FooterComposables INSTANCE = instance;
    public static final Dimension footerDivider;
    public static final Dimension footerSpacer;

    static {
        ActionBarContent dividerContent = new ActionBarContent(11);
        footerDivider = new Dimension(1225111890, false, dividerContent);
        CharacterScreenLambda spacerContent = new CharacterScreenLambda(3);
        footerSpacer = new Dimension(1330185703, false, spacerContent);
    }
}
