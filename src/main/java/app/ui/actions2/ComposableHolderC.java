/*
 * Exposes two shared g1.c_2 values, built at class load around ActionBarContent variants 7 and 8.
 * CharacterScreenLambda variant 0 uses footerContent.
 */
package app.ui.actions2;

import app.ui.actions.ActionBarContent;

public final class ComposableHolderC {
    public static final ComposableHolderC INSTANCE = new ComposableHolderC();
    public static final g1.c_2 headerContent = new g1.c_2(-516917171, false, new ActionBarContent(7));
    public static final g1.c_2 footerContent = new g1.c_2(150464719, false, new ActionBarContent(8));
}
