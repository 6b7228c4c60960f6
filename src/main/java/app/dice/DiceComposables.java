/*
 * Holds one shared instance and eleven g1.c_2 constants. Each constant is built once at class load
 * from an int key, false, and a CharacterScreenLambda or ActionBarContent chosen by its int
 * argument.
 */
package app.dice;

import app.ui.actions.ActionBarContent;

public final class DiceComposables {
    /**
     * Static fields initialise in textual order, so instance must stay above INSTANCE; if it were
     * moved below, INSTANCE would read null.
     */
    public static final DiceComposables instance = new DiceComposables();
    public static final g1.c_2 compactStyle = new g1.c_2(-1416926470, false, new CharacterScreenLambda(11));
    public static final g1.c_2 mediumStyle = new g1.c_2(-447837557, false, new ActionBarContent(15));
    public static final g1.c_2 largeStyle = new g1.c_2(1916627913, false, new ActionBarContent(16));
    public static final g1.c_2 diceStyle = new g1.c_2(718733924, false, new CharacterScreenLambda(14));
    public static final g1.c_2 faceStyle = new g1.c_2(1900966659, false, new CharacterScreenLambda(15));
    public static final g1.c_2 labelStyle = new g1.c_2(-1820584920, false, new CharacterScreenLambda(16));
    public static final g1.c_2 buttonStyle = new g1.c_2(208138421, false, new ActionBarContent(17));
    public static final g1.c_2 titleStyle = new g1.c_2(-1454132841, false, new ActionBarContent(18));
    public static final g1.c_2 bodyStyle = new g1.c_2(-996224876, false, new CharacterScreenLambda(17));
    public static final g1.c_2 captionStyle = new g1.c_2(-466848437, false, new CharacterScreenLambda(12));
    public static final g1.c_2 overlayStyle = new g1.c_2(-765790726, false, new CharacterScreenLambda(13));
    /** The holder and the history's clear icon under the names their Kotlin and Java callers use. */
    public static final DiceComposables INSTANCE = instance;
    /**
     * clearIcon is the same object as labelStyle, not a second g1.c_2, so both names reach the
     * same lambda.
     */
    public static final g1.c_2 clearIcon = labelStyle;
}
