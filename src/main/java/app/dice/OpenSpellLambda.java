/*
 * Opens the spell view for an action. It logs a spell_opened event, flattens all spell groups into
 * one list, publishes that list to spellsState and then records the action's id in
 * selectedIdState. The two modes differ only in how the action type is labelled and in the source
 * value sent with the event.
 */
package app.dice;

import analytics.Analytics;
import app.pointer.ActionTypeKeys;
import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionsUtil;
import collections.PairMapFactory;
import com.zaltetec.app.data.model.ActionEntity;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import runtime.BoolState;

public final class OpenSpellLambda implements Function0 {
    /**
     * Map whose values must be Iterables. Its keys must be mutually comparable, because invoke
     * copies the map into a TreeMap with natural ordering.
     */
    public final Map spellGroups;
    public final BoolState spellsState;
    public final ActionEntity action;
    public final BoolState selectedIdState;
    public final int mode;

    public OpenSpellLambda(ActionEntity actionEntity, Map map, BoolState boolState, BoolState boolState2, int i) {
        this.mode = i;
        this.action = actionEntity;
        this.spellGroups = map;
        this.spellsState = boolState;
        this.selectedIdState = boolState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Analytics.logEvent("spell_opened", PairMapFactory.mapOfPairs(new Pair[]{new Pair("action_type", ActionTypeNames.actionTypeLabel(this.action.getType())), new Pair("source", "character")}));
                // The TreeMap copy sorts the groups by key, so the result follows key order
                // whatever order the map itself uses. For example, {2: [c], 1: [a, b]} becomes [a,
                // b, c]. The captured map itself is only read.
                Collection tm = new TreeMap(this.spellGroups).values();
                Iterable iterable2 = tm;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    CollectionsUtil.addAll(arrayList, (Iterable) it.next());
                }
                // The flattened list is set before the selected id, so the matching list is
                // already in place when the id changes.
                this.spellsState.setValue(arrayList);
                this.selectedIdState.setValue(Long.valueOf(this.action.getId()));
                return Unit.INSTANCE;
            default:
                // Same flattening as mode 0, but the event uses ActionTypeKeys and sends library
                // as the source.
                Analytics.logEvent("spell_opened", PairMapFactory.mapOfPairs(new Pair[]{new Pair("action_type", ActionTypeKeys.toKey(this.action.getType())), new Pair("source", "library")}));
                Collection tm2 = new TreeMap(this.spellGroups).values();
                Iterable iterable4 = tm2;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable4.iterator();
                while (it2.hasNext()) {
                    CollectionsUtil.addAll(arrayList2, (Iterable) it2.next());
                }
                this.spellsState.setValue(arrayList2);
                this.selectedIdState.setValue(Long.valueOf(this.action.getId()));
                return Unit.INSTANCE;
        }
    }
}
