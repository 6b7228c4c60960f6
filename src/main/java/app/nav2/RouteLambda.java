/*
 * Builds the screen for one navigation destination. The constructor fixes kind and navigator. Each
 * invoke reads the back stack entry's argument Bundle, takes the composer from the third argument,
 * and composes the screen that kind selects. The fourth argument's int is read and dropped. Each
 * screen lambda is created fresh and invoked at once with changed 0.
 */
package app.nav2;

import app.savedstate.AppUtilsKt;
import app.pointer.BattleScreenKt;


import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import navigation.AppNavigator;

import y0.q_2;

/**
 * The content of one route of the graph (RouteBuilder kind 3), picked by kind: it reads the route's
 * arguments from the back stack entry and shows the route's screen.
 * 0 homebrew_edit/{actionId}, 1 characters (a new character), 2 character_create/{characterId}
 * (editing that character), 3 character/{characterId}, 4 list (the characters), 5
 * library_add/{characterId}/{tab}, 6 battle (the library), 7 library (a new homebrew action), 8
 * homebrew_create/{templateId} (a copy of the template).
 */
public final class RouteLambda implements Function4 {
    /**
     * Selects the switch branch. Kind 8, the homebrew copy, and any unlisted value take the
     * default branch.
     */
    public final int kind;
    public final AppNavigator navController;

    public RouteLambda(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.navController = appNavigator;
    }

    @Override // functions.ComposableFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj4).intValue();
        // The Bundle is read for every kind, but only kinds 0, 2, 3, 5 and the default branch take
        // values from it.
        Bundle arguments = ((NavBackStackEntry) obj2).getArguments();
        q_2 composer = (q_2) obj3;
        AppNavigator navController = this.navController;
        // Example: kind 3 with characterId 42 in the entry composes ItemDetailLambda for 42.
        switch (this.kind) {
            case 0:
                // Bundle.getLong returns 0 for a missing key, so in that case the screen gets id
                // 0. Kinds 0 and 2 share ParamScreenLambda and are told apart by its first
                // argument: 1 here, 0 for the character edit.
                new ParamScreenLambda(1, navController, Long.valueOf(arguments.getLong("actionId"))).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 1:
                // ScreenContentLambda's second argument picks the screen: 0 here, then 3 for the
                // list, 1 for battle and 2 for library.
                new ScreenContentLambda(navController, 0).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 2:
                new ParamScreenLambda(0, navController, Long.valueOf(arguments.getLong("characterId"))).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 3:
                new ItemDetailLambda(arguments.getLong("characterId"), navController, null).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 4:
                new ScreenContentLambda(navController, 3).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 5:
                // The library in character mode: back, a new homebrew action, edit and copy one (RouteBuilder kinds 4
                // and 5), a new character.
                BattleScreenKt.BattleScreen(Long.valueOf(arguments.getLong("characterId")), arguments.getInt("tab"),
                        new NavigateAction(navController, 14), new NavigateAction(navController, 15), new RouteBuilder(navController, 4),
                        new RouteBuilder(navController, 5), new NavigateAction(navController, 13), null, composer, 0);
                return Unit.INSTANCE;
            case 6:
                new ScreenContentLambda(navController, 1).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            case 7:
                new ScreenContentLambda(navController, 2).invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            default:
                // A copy of the template action in the homebrew editor; leaving it navigates up.
                AppUtilsKt.ShowProfileScreen(null, Long.valueOf(arguments.getLong("templateId")), new NavigateAction(navController, 2),
                        new NavigateAction(navController, 3), null, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
