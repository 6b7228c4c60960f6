/*
 * Wraps a navigation step as a no-argument callback, picked by the kind given at construction and
 * run against the stored navigator on each invoke. Kinds 12 and 15 open the item route. Kinds 4
 * and 13, and every kind outside 0 to 15, open the CharacterRepository route. All other kinds from
 * 0 to 15 navigate up. Every branch returns Unit.
 */
package app.nav2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.AppNavigator;
import navigation.NavigationUtil;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final h5.x_2 navController;

    public NavigateAction(h5.x_2 appNavigator, int i) {
        this.kind = i;
        this.navController = appNavigator;
    }

    @Override // functions.Action2
    public final Object invoke() {
        // Holds the route string for the branches that go to a named route rather than up.
        String str;
        switch (this.kind) {
            case 0:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 1:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 2:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 3:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // For example, ScreenContentLambda builds kind 4 for its default screen, so that
            // callback opens the CharacterRepository route.
            case 4:
                str = CharacterRepository.INSTANCE.route;
                NavigationUtil.navigateTo(this.navController, str);
                return Unit.INSTANCE;
            case 5:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 6:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 7:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 8:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 9:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 10:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // Kind 11 is the back action that ItemDetailLambda hands to ActionScreen.
            case 11:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 12:
                str = ItemRoute.INSTANCE.route;
                NavigationUtil.navigateTo(this.navController, str);
                return Unit.INSTANCE;
            case 13:
                str = CharacterRepository.INSTANCE.route;
                NavigationUtil.navigateTo(this.navController, str);
                return Unit.INSTANCE;
            case 14:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 15:
                str = ItemRoute.INSTANCE.route;
                NavigationUtil.navigateTo(this.navController, str);
                return Unit.INSTANCE;
            // Reached by any negative kind or any kind above 15, such as 16, and opens the
            // CharacterRepository route.
            default:
                str = CharacterRepository.INSTANCE.route;
                NavigationUtil.navigateTo(this.navController, str);
                return Unit.INSTANCE;
        }
    }
}
