/*
 * Renders one action card inside a composition and supplies its two click handlers. On each pass
 * it either skips, when the composer reports that nothing changed, or builds the card. To build
 * it, it keeps an OpenSpellLambda and a FavoriteToggleLambda in the composer's remembered slots,
 * rebuilding each only when its inputs change. It then hands both to ActionCardContent with the
 * action and the favorite flag. The captured states and view model are shared with those handlers,
 * which write to them when they run.
 */
package app.dice;

import app.ui.actions2.ActionCardComponents;
import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.BoolState;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import java.util.Map;

public final class ActionCardLambda implements Function3 {
    /**
     * Spell groups keyed by comparable keys; OpenSpellLambda copies this map into a TreeMap and
     * flattens it in key order.
     */
    public final Map spellGroups;
    public final BoolState spellsState;
    public final CardFilterViewModel viewModel;
    public final boolean isFavorite;
    public final BoolState selectedIdState;
    public final ActionEntity action;

    public ActionCardLambda(ActionEntity actionEntity, Map map, boolean z, CardFilterViewModel cardFilterViewModel, BoolState boolState, BoolState boolState2) {
        this.action = actionEntity;
        this.spellGroups = map;
        this.isFavorite = z;
        this.viewModel = cardFilterViewModel;
        this.spellsState = boolState;
        this.selectedIdState = boolState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldCompose decides from the changed bits whether to run. When it returns false,
        // skipGroup reuses the previous output and neither handler is rebuilt.
        if (!composerImpl.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipGroup();
        } else {
            ActionEntity action = this.action;
            Map spellGroups = this.spellGroups;
            // Using | rather than || makes both change checks run on every pass. The open handler
            // is rebuilt when the action or the map reference differs, or on first composition
            // while the slot still holds EMPTY.
            boolean openChanged = composerImpl.changed(action) | composerImpl.changedRef(spellGroups);
            Object rValue = composerImpl.rememberedValue();
            if (openChanged || rValue == ComposerConstants.EMPTY) {
                rValue = new OpenSpellLambda(action, spellGroups, this.spellsState, this.selectedIdState, 0);
                composerImpl.storeRememberedValue(rValue);
            }
            Function0 action2 = (Function0) rValue;
            boolean iValue = this.isFavorite;
            // The favorite handler is also keyed on the flag, because it captures isFavorite to
            // decide whether to log an addition.
            boolean zG = composerImpl.changedFlag(iValue) | composerImpl.changed(action);
            final CardFilterViewModel cardFilterViewModel = this.viewModel;
            boolean favoriteChanged = zG | composerImpl.changedRef(cardFilterViewModel);
            Object rValue2 = composerImpl.rememberedValue();
            if (favoriteChanged || rValue2 == ComposerConstants.EMPTY) {
                rValue2 = new FavoriteToggleLambda(this.isFavorite, action, cardFilterViewModel, 0);
                composerImpl.storeRememberedValue(rValue2);
            }
            ActionCardComponents.ActionCardContent(action, action2, (k1.t_2) null, (Function0) null, iValue, (Function0) rValue2, (kotlin.jvm.functions.Function2) null, composerImpl, 0, 76);
        }
        return Unit.INSTANCE;
    }
}
