/*
 * Exposes one shared g1.c_2, built once at class load around DefinitionFactory variant 29.
 */
package app.ui.actions2;

import app.di.DefinitionFactory;

public final class ComposableHolderA {
    public static final ComposableHolderA INSTANCE = new ComposableHolderA();

    public static final g1.c_2 content = new g1.c_2(-430858498, false, new DefinitionFactory(29));
}
