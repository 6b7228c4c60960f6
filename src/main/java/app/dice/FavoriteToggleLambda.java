/*
 * Toggles an action's favorite status for one of two view models, chosen by mode. Both branches
 * log a favorite_added event only while isFavorite is false. Each branch then launches a coroutine
 * in the view model's scope, passing it the action's id.
 */
package app.dice;

import analytics.Analytics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f1_2;
import app.pointer.ActionTypeKeys;
import app.pointer.LibraryViewModel;
import kotlin.Pair;
import kotlin.Unit;
import battle.BattleFavoriteCoroutine;
import collections.SingletonMaps;
import com.zaltetec.app.data.model.ActionEntity;
import kotlin.jvm.functions.Function0;
import tasks.RetryDelay;

public final class FavoriteToggleLambda implements Function0 {
    public final boolean isFavorite;
    public final ActionEntity action;
    /**
     * Typed as ViewModel because the mode decides the concrete class. Mode 0 expects a
     * CardFilterViewModel and any other mode expects a LibraryViewModel. A mismatch fails the cast
     * in invoke.
     */
    public final ViewModel viewModel;
    public final int mode;

    public FavoriteToggleLambda(boolean z, ActionEntity actionEntity, ViewModel e1_2Var, int i) {
        this.mode = i;
        this.isFavorite = z;
        this.action = actionEntity;
        this.viewModel = e1_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Logged only while isFavorite is false. In this branch the action type label
                // comes from ActionTypeNames.
                if (!this.isFavorite) {
                    Analytics.logEvent("favorite_added", SingletonMaps.singletonMap(new Pair("action_type", ActionTypeNames.actionTypeLabel(this.action.getType()))));
                }
                CardFilterViewModel cardFilterViewModel = (CardFilterViewModel) this.viewModel;
                long id = this.action.getId();
                RetryDelay.launch(f1_2.a(cardFilterViewModel), null, new FavoriteToggleCoroutine(cardFilterViewModel, id, null, 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                if (!this.isFavorite) {
                    // This branch labels the action type with ActionTypeKeys.toKey instead, and
                    // the coroutine is launched on the LibraryViewModel.
                    Analytics.logEvent("favorite_added", SingletonMaps.singletonMap(new Pair("action_type", ActionTypeKeys.toKey(this.action.getType()))));
                }
                LibraryViewModel battleViewModel = (LibraryViewModel) this.viewModel;
                long id = this.action.getId();
                RetryDelay.launch(f1_2.a(battleViewModel), null, new BattleFavoriteCoroutine(battleViewModel, id, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
