/*
 * Holds composable content lambdas as static fields, so each is built once, when the class loads,
 * and the same instance is shared by every caller. Each field wraps a content object in a
 * Dimension together with an int and false.
 */
package app.card.ui;

import app.composable.Dimension;
import app.mapping.TypedMapper;

public final class FilterComposables {
    /**
     * INSTANCE carries no state of its own; callers use the static fields directly.
     */
    public static final FilterComposables INSTANCE = new FilterComposables();

    /**
     * The 24 fields hold one TypedMapper, ComposeLambda cases 0 to 14 and ActionSwitchLambda cases
     * 0 to 7, each case exactly once but not in case order, so a field's letter says nothing about
     * its case number.
     */
    public static final Dimension lambdaB = new Dimension(1794159460, false, new TypedMapper(29));
    public static final Dimension lambdaC = new Dimension(1762531009, false, new ComposeLambda(1));
    public static final Dimension lambdaD = new Dimension(-1932754469, false, new ActionSwitchLambda(3));
    public static final Dimension lambdaE = new Dimension(-1962240878, false, new ActionSwitchLambda(4));
    public static final Dimension lambdaF = new Dimension(1642894928, false, new ActionSwitchLambda(5));
    public static final Dimension lambdaG = new Dimension(1590238763, false, new ComposeLambda(3));
    public static final Dimension lambdaH = new Dimension(1245323018, false, new ComposeLambda(5));
    public static final Dimension lambdaI = new Dimension(1438791507, false, new ActionSwitchLambda(6));
    public static final Dimension lambdaJ = new Dimension(748960017, false, new ActionSwitchLambda(7));
    public static final Dimension lambdaK = new Dimension(696303852, false, new ComposeLambda(6));
    public static final Dimension lambdaL = new Dimension(700799589, false, new ComposeLambda(4));
    /**
     * lambdaM is the content that FilterBlock's enabled header passes to IconButtons.update.
     */
    public static final Dimension lambdaM = new Dimension(-60367023, false, new ComposeLambda(7));
    public static final Dimension lambdaN = new Dimension(1138215940, false, new ComposeLambda(8));
    public static final Dimension lambdaO = new Dimension(1256908550, false, new ComposeLambda(9));
    public static final Dimension lambdaP = new Dimension(578649917, false, new ComposeLambda(10));
    public static final Dimension lambdaQ = new Dimension(1697180155, false, new ComposeLambda(11));
    public static final Dimension lambdaR = new Dimension(-174681574, false, new ComposeLambda(12));
    public static final Dimension lambdaS = new Dimension(-1504667050, false, new ComposeLambda(13));
    public static final Dimension lambdaT = new Dimension(1870522293, false, new ComposeLambda(14));
    public static final Dimension lambdaU = new Dimension(-18418436, false, new ComposeLambda(0));
    public static final Dimension lambdaV = new Dimension(1375810976, false, new ComposeLambda(2));
    public static final Dimension lambdaW = new Dimension(191448239, false, new ActionSwitchLambda(0));
    public static final Dimension lambdaX = new Dimension(1445214968, false, new ActionSwitchLambda(1));
    public static final Dimension lambdaY = new Dimension(-714821796, false, new ActionSwitchLambda(2));
}
