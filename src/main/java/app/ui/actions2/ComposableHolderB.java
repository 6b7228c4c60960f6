/*
 * Exposes one shared g1.c_2, built once at class load around ComposableContent variant 2.
 */
package app.ui.actions2;

import app.nav2.ComposableContent;

public final class ComposableHolderB {
    public static final ComposableHolderB INSTANCE = new ComposableHolderB();

    public static final g1.c_2 content = new g1.c_2(-120328411, false, new ComposableContent(2));
}
