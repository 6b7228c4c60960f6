/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind given at construction. Five
 * of the six branches take a numeric id and navigate the captured navigator to a path built from
 * that id. Kind 3 instead receives a ScreenBuilder and registers eleven destinations on it,
 * pairing each route with its argument list and a Dimension that wraps either a RouteLambda or a
 * shared composable from RouteComposables. ScreenContentLambda hands out the navigating kinds as
 * callbacks. Each registered RouteLambda captures this same navigator.
 */
package app.nav2;

import androidx.datastore.preferences.protobuf.b2_2;

import collections.SingleListFactory;
import collections.StringListFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import lambdas.Dimension;

import app.nav.NavRegistrar;

import navigation.AppNavigator;
import navigation.NavArgument;
import navigation.NavigationUtil;
import navigation.ScreenBuilder;

import app.data.query2.SwitchLambda;

public final class RouteBuilder implements Function1 {
    public final int kind;
    public final AppNavigator navController;

    public RouteBuilder(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.navController = appNavigator;
    }

    @Override // functions.DbCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long longValue = ((Number) obj).longValue();
                // The path is built inline from the literal 'character/' and the id rather than
                // read from CharacterRoute, so an id of 42 gives 'character/42'.
                CharacterRoute.INSTANCE.getClass();
                NavigationUtil.navigateTo(this.navController, "character/" + longValue);
                return Unit.INSTANCE;
            // Kinds 1 and 4 both open the edit path, for example 'homebrew_edit/7' for an id of 7.
            case 1:
                long longValue2 = ((Number) obj).longValue();
                HomebrewEditRoute.INSTANCE.getClass();
                NavigationUtil.navigateTo(this.navController, "homebrew_edit/" + longValue2);
                return Unit.INSTANCE;
            // Kind 2 and the default branch both open the create path, with the id as its last
            // segment.
            case 2:
                long longValue3 = ((Number) obj).longValue();
                HomebrewCreateRoute.INSTANCE.getClass();
                NavigationUtil.navigateTo(this.navController, "homebrew_create/" + longValue3);
                return Unit.INSTANCE;
            case 3:
                ScreenBuilder screenBuilder = (ScreenBuilder) obj;
                // Calling getClass on a null builder throws NullPointerException before any route
                // is registered.
                screenBuilder.getClass();
                String str = BattleRoute.INSTANCE.route;
                AppNavigator appNavigator = this.navController;
                RouteLambda routeLambda = new RouteLambda(appNavigator, 6);
                // Each registration gets its own RouteLambda kind. Across this branch, kinds 0 to
                // 8 are each used once, and all of them capture the same navigator.
                NavRegistrar.registerScreen(screenBuilder, str, null, new Dimension(-2102427990, true, routeLambda), 254);
                String str2 = CharacterRepository.INSTANCE.route;
                RouteLambda routeLambda2 = new RouteLambda(appNavigator, 1);
                NavRegistrar.registerScreen(screenBuilder, str2, null, new Dimension(1855190049, true, routeLambda2), 254);
                String str3 = CharacterCreateRoute.INSTANCE.route;
                // A destination with arguments passes a list built by b2_2.E from each argument
                // name and a SwitchLambda, together with 252. A destination without arguments
                // passes null with 254.
                List list = SingleListFactory.create(b2_2.E("characterId", new SwitchLambda(18)));
                RouteLambda routeLambda3 = new RouteLambda(appNavigator, 2);
                NavRegistrar.registerScreen(screenBuilder, str3, list, new Dimension(-1737842654, true, routeLambda3), 252);
                String str4 = CharacterRoute.INSTANCE.route;
                List list2 = SingleListFactory.create(b2_2.E("characterId", new SwitchLambda(19)));
                RouteLambda routeLambda4 = new RouteLambda(appNavigator, 3);
                NavRegistrar.registerScreen(screenBuilder, str4, list2, new Dimension(-1035908061, true, routeLambda4), 252);
                String str5 = ListRoute.INSTANCE.route;
                RouteLambda routeLambda5 = new RouteLambda(appNavigator, 4);
                NavRegistrar.registerScreen(screenBuilder, str5, null, new Dimension(-333973468, true, routeLambda5), 254);
                String str6 = TabRoute.INSTANCE.route;
                // The tab route is the only one with two arguments, characterId and tab. It
                // therefore uses StringListFactory with an array instead of a single-element list.
                List list3 = StringListFactory.of(new NavArgument[]{b2_2.E("characterId", new SwitchLambda(20)), b2_2.E("tab", new SwitchLambda(21))});
                RouteLambda routeLambda6 = new RouteLambda(appNavigator, 5);
                NavRegistrar.registerScreen(screenBuilder, str6, list3, new Dimension(367961125, true, routeLambda6), 252);
                String str7 = ItemRoute.INSTANCE.route;
                RouteLambda routeLambda7 = new RouteLambda(appNavigator, 7);
                NavRegistrar.registerScreen(screenBuilder, str7, null, new Dimension(1069895718, true, routeLambda7), 254);
                String str8 = HomebrewCreateRoute.INSTANCE.route;
                List list4 = SingleListFactory.create(b2_2.E("templateId", new SwitchLambda(25)));
                RouteLambda routeLambda8 = new RouteLambda(appNavigator, 8);
                NavRegistrar.registerScreen(screenBuilder, str8, list4, new Dimension(1771830311, true, routeLambda8), 252);
                String str9 = HomebrewEditRoute.INSTANCE.route;
                List list5 = SingleListFactory.create(b2_2.E("actionId", new SwitchLambda(17)));
                RouteLambda routeLambda9 = new RouteLambda(appNavigator, 0);
                NavRegistrar.registerScreen(screenBuilder, str9, list5, new Dimension(-1821202392, true, routeLambda9), 252);
                String str10 = OnboardingRoute.INSTANCE.route;
                RouteComposables.INSTANCE.getClass();
                // Onboarding uses navBarContent, which is built on ComposableContent kind 0 and so
                // draws appBarContent.
                NavRegistrar.registerScreen(screenBuilder, str10, null, RouteComposables.navBarContent, 254);
                // Settings uses sheetContent, which is built on ComposableContent kind 1 and so
                // draws dialogContent.
                NavRegistrar.registerScreen(screenBuilder, SettingsRoute.INSTANCE.route, null, RouteComposables.sheetContent, 254);
                return Unit.INSTANCE;
            case 4:
                long longValue4 = ((Number) obj).longValue();
                HomebrewEditRoute.INSTANCE.getClass();
                NavigationUtil.navigateTo(this.navController, "homebrew_edit/" + longValue4);
                return Unit.INSTANCE;
            default:
                long longValue5 = ((Number) obj).longValue();
                HomebrewCreateRoute.INSTANCE.getClass();
                NavigationUtil.navigateTo(this.navController, "homebrew_create/" + longValue5);
                return Unit.INSTANCE;
        }
    }
}
