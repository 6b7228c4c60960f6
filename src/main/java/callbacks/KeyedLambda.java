/*
 * A navigation callback: invoking it builds a route path from the stored id and asks the navigator
 * to go there. It returns Unit so that it fits Kotlin's no-argument function type when called from
 * Kotlin code.
 */
package callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.AppNavigator;
import navigation.NavigationUtil;

import app.nav2.CharacterCreateRoute;

/**
 * A no-argument callback keyed by an id. Kind 1 opens the editor of character id
 * ("character_create/<id>").
 */
public final class KeyedLambda implements Function0 {
    public final int kind;
    public final long id;
    public final AppNavigator navController;

    public KeyedLambda(int i, long j, AppNavigator appNavigator) {
        this.kind = i;
        this.id = j;
        this.navController = appNavigator;
    }

    @Override
    public final Object invoke() {
        // The path is built by hand, so it must match the pattern of the registered route.
        CharacterCreateRoute.INSTANCE.getClass();
        // With id 42 the path is "character_create/42". A negative id keeps its minus sign,
        // because Java string concatenation writes the long as it stands.
        NavigationUtil.navigateTo(this.navController, "character_create/" + this.id);
        return Unit.INSTANCE;
    }
}
