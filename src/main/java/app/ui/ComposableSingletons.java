/*
 * Holds three composable-lambda wrappers created once when the class loads. Each wraps a
 * DispatchLambda or ActionBarContent variant with a fixed key and false as its second argument.
 * AppBarContent reads the label and badge wrappers from here.
 */
package app.ui;

import app.ui.actions.ActionBarContent;
import app.ui.actions.DispatchLambda;

import g1.c_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final c_2 tabIconLambda = new c_2(-1620046623, false,
            new DispatchLambda(24));

    public static final c_2 tabLabelLambda = new c_2(-168194332, false,
            new ActionBarContent(5));

    public static final c_2 tabBadgeLambda = new c_2(447509195, false,
            new ActionBarContent(6));
}
