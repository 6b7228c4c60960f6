/*
 * Composes one card for each index of the character's action list. invoke finds the action at the
 * index and skips it while deletedId names it. Otherwise it wires the card's tap to fill the
 * details pager and its close button to DeleteActionLambda. State shared with the rest of the
 * screen flows through the captured holders: deletedId, undoJob and undo belong to the undo offer,
 * while pagerActions and detailsActionId belong to the details pager.
 */
package app.dice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.ui.actions2.ActionCardComponents
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import java.util.TreeMap

/**
 * A card of the character screen's action page (HeaderSectionLambda's item content; the index is in [cards]): the
 * action's card, whose tap opens the details pager on the page's actions in list order ([sections] by key, into
 * [pagerActions], the tapped id into [detailsActionId]), and "Убрать", which takes the action off the character with an
 * undo offer (DeleteActionLambda: [deletedId] the hidden id, [undoJob] the offer's timer, [undo] the offer). The card of
 * the hidden id is left out until the undo.
 */
class LazyActionItemContent(
    val cards: List<*>, val viewModel: CardFilterViewModel, val haptic: z1.a_2, val scope: CoroutineScope, val actionsState: y0.x3_2,
    val deletedId: y0.s1_2, val undoJob: y0.s1_2, val undo: y0.s1_2, val sections: Map<*, *>, val pagerActions: y0.s1_2,
    val detailsActionId: y0.s1_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val action = cards[index as Int] as ActionEntity
        // The hidden card's slot stays in the lazy list but composes nothing, so indices keep
        // matching cards until the undo clears deletedId.
        if (action.id == deletedId.value) return Unit
        // TreeMap orders the sections by key, so sections keyed 2, 0 and 1 are flattened as 0, 1,
        // 2. The pager list is set before the id it opens on.
        val open = {
            pagerActions.value = TreeMap(sections as Map<Int, List<*>>).values.flatten()
            detailsActionId.value = action.id
        }
        val remove = DeleteActionLambda(action, viewModel, deletedId as runtime.BoolState, haptic as haptics.Runnable2, scope,
            undoJob as runtime.BoolState, undo as runtime.BoolState) as () -> Unit
        // The close icon's content description names the action it removes.
        val trailing = { _: Any?, _: Any? -> IconButton(onClick = remove) { Icon(Icons.Filled.Close, "Убрать «${action.name}»") } }
        // Defaults: modifier, long click, favourite flag and star handler (mask 4 | 8 | 16 | 32)
        ActionCardComponents.ActionCardContent(action, open, null, null, false, null, trailing, composer as y0.q_2, 0, 60)
        return Unit
    }
}
