/*
 * Holds four shared composable wrappers built once in the static initializer, two from
 * DefinitionFactory and two from ComposableContent. ComposableContent kinds 0 and 1 render
 * appBarContent and dialogContent, so navBarContent and sheetContent draw those two.
 */
package app.nav2;

import app.di.DefinitionFactory;

import lambdas.Dimension;

public final class RouteComposables {
    public static final Dimension appBarContent;
    public static final RouteComposables INSTANCE = new RouteComposables();
    public static final Dimension dialogContent;
    public static final Dimension navBarContent;
    public static final Dimension sheetContent;

    static {
        DefinitionFactory definitionFactory = new DefinitionFactory(27);
        appBarContent = new Dimension(-922457697, false, definitionFactory);
        navBarContent = new Dimension(-1119267799, false, new ComposableContent(0));
        dialogContent = new Dimension(264379743, false, new DefinitionFactory(28));
        sheetContent = new Dimension(-1541766123, false, new ComposableContent(1));
    }
}
