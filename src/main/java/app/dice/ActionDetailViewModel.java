/*
 * Holds the state of one action's detail page in observable holders. entityState holds the shown
 * ActionEntity, and flagState and loadingState are exposed as getIsLinked and getIsFavorite.
 * select stores an action, clears errorState and launches ActionLoadCoroutine kind 2 for its id.
 * fetchEntity, which updateState calls, launches LinkedCharacterCollector for the current id. All
 * launches run in viewModelScope, so they end when the ViewModel is cleared.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionDetailViewModel extends androidx.lifecycle.ViewModel {

    public final app.sync3.ActionRepository repository;
    public final app.sync3.FavoriteToggler actionUseCase;
    public final app.sync3.CharacterRepository settings;
    /**
     * Starts as null, so getSelectedAction returns null until select stores an action.
     */
    public final y0.d2_2 entityState = y0.b0_2.n(null);

    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.zaltetec.app.data.model.CharacterEntity>> groupsFlow = (kotlinx.coroutines.flow.MutableStateFlow) aa.h1_2.a(y8.k0_2.a);
    /**
     * The constructor assigns groupsFlow itself here, so both fields refer to one flow object;
     * levelsGen and levelsFlow are shared the same way.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow groupsGen;

    public final kotlinx.coroutines.flow.MutableStateFlow levelsFlow = aa.h1_2.a(y8.m0_2.a);
    public final kotlinx.coroutines.flow.MutableStateFlow levelsGen;

    public final y0.d2_2 flagState = y0.b0_2.n(Boolean.FALSE);

    public final y0.d2_2 loadingState = y0.b0_2.n(Boolean.FALSE);
    /** The removal from the deck waits for a second tap while this is true. */
    public final y0.d2_2 errorState = y0.b0_2.n(Boolean.FALSE);
    public kotlinx.coroutines.Job loadJob;
    public Long selectedId;

    public ActionDetailViewModel(app.sync3.ActionRepository repository, app.sync3.FavoriteToggler actionUseCase, app.sync3.CharacterRepository settings) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // stored.
        repository.getClass();
        actionUseCase.getClass();
        settings.getClass();
        this.repository = repository;
        this.actionUseCase = actionUseCase;
        this.settings = settings;
        this.groupsGen = groupsFlow;
        this.levelsGen = levelsFlow;
        // CoroutineBlock kind 10 is started exactly once per instance, at construction.
        v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new app.ui.actions.CoroutineBlock(this, null, 10), 3);
    }

    public final ActionEntity getSelectedAction() {
        return (ActionEntity) this.entityState.getValue();
    }

    /** The action of the page on screen. */
    public final ActionEntity getCurrentAction() {
        return getSelectedAction();
    }

    /** Shows [action]: ActionLoadCoroutine kind 2 reads it, its favourite flag (loadingState) and the characters it is linked to again. */
    public final void select(ActionEntity action) {
        this.entityState.setValue(action);
        this.errorState.setValue(Boolean.FALSE);
        // A null action still clears the shown action and errorState but starts no load.
        if (action != null) {
            v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new app.ui.action.ActionLoadCoroutine(this, action.getId(), null, 2), 3);
        }
    }

    public static final void fetchEntity(ActionDetailViewModel viewModel) {
        ActionEntity entity = viewModel.getSelectedAction();
        // Nothing is launched when no action is selected.
        if (entity != null) {
            long id = entity.getId();
            v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LinkedCharacterCollector(viewModel, id, null), 3);
        }
    }

    /** The names the load (ActionLoadCoroutine kind 2) reads: the action, whether it is linked to the given character, its favourite flag. */
    public final app.sync3.ActionRepository getActionRepository() { return this.repository; }
    public final app.sync3.FavoriteToggler getFavoritesRepository() { return this.actionUseCase; }
    public final y0.d2_2 getAction() { return this.entityState; }
    public final y0.d2_2 getIsLinked() { return this.flagState; }
    public final y0.d2_2 getIsFavorite() { return this.loadingState; }

    /** After a load: the characters the action is linked to are read again. */
    public static final void updateState(ActionDetailViewModel viewModel) {
        // Delegates to fetchEntity, so a null selection also does nothing here.
        fetchEntity(viewModel);
    }
}
