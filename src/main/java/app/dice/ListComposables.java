/*
 * Holds, as one shared instance, ten composable slots built once at class load from
 * ActionBarContent variants 12 to 14 and CharacterScreenLambda variants 4 to 10. It also has four
 * alias fields that let callers reach some of those slots under other names.
 */
package app.dice;

import app.ui.actions.ActionBarContent;
import app.ui.util.Dimension;

public final class ListComposables {
    public static final ListComposables instance = new ListComposables();
    public static final Dimension sharedContent12;
    public static final Dimension sharedContent13;
    public static final Dimension screenContent4;
    public static final Dimension screenContent5;
    public static final Dimension screenContent6;
    public static final Dimension screenContent7;
    public static final Dimension screenContent8;
    public static final Dimension screenContent9;
    public static final Dimension sharedContent14;
    public static final Dimension screenContent10;

    static {
        // Each slot pairs its own fixed integer and a false flag with one content lambda, and the
        // lambda's variant number decides what the slot draws.
        ActionBarContent shared12 = new ActionBarContent(12);
        sharedContent12 = new Dimension(2024428159, false, shared12);
        ActionBarContent shared13 = new ActionBarContent(13);
        sharedContent13 = new Dimension(1169888701, false, shared13);
        CharacterScreenLambda screen4 = new CharacterScreenLambda(4);
        screenContent4 = new Dimension(869130584, false, screen4);
        CharacterScreenLambda screen5 = new CharacterScreenLambda(5);
        screenContent5 = new Dimension(-640702263, false, screen5);
        CharacterScreenLambda screen6 = new CharacterScreenLambda(6);
        screenContent6 = new Dimension(559269194, false, screen6);
        CharacterScreenLambda screen7 = new CharacterScreenLambda(7);
        screenContent7 = new Dimension(32614875, false, screen7);
        CharacterScreenLambda screen8 = new CharacterScreenLambda(8);
        screenContent8 = new Dimension(-916535278, false, screen8);
        CharacterScreenLambda screen9 = new CharacterScreenLambda(9);
        screenContent9 = new Dimension(180782611, false, screen9);
        ActionBarContent shared14 = new ActionBarContent(14);
        sharedContent14 = new Dimension(-1289215140, false, shared14);
        CharacterScreenLambda screen10 = new CharacterScreenLambda(10);
        screenContent10 = new Dimension(940846866, false, screen10);
    }

    /** The slots under the names their callers use: the holder, a dialog's "Удалить" button, the top bar's empty title and back icon, the snackbar. */
    public static final ListComposables INSTANCE = instance;
    /**
     * Java runs static initializers in text order, so these aliases must stay below the static
     * block, since above it they would copy null. Each alias is the same object as its source, so
     * titleBar is sharedContent12.
     */
    public static final Dimension titleBar = sharedContent12;
    public static final Dimension topBarTitle = screenContent5;
    public static final Dimension rarityLabel = screenContent6;
    public static final Dimension actionList = sharedContent14;
}
