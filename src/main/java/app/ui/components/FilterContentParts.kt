// The components FilterContent's MergedFunction3 kinds 4-7 compose: the filter column's state and chip rows, the
// confirm dialog of a request, the details sheet and the action card (the details in their compiled form).
package app.ui.components

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.zaltetec.app.data.model.ActionEntity

/** The filter column's state: [mode] the shown filter mode, which keys both animated chip rows. */
class FilterState(@JvmField val mode: y0.m3_2)

/** A confirmation asked for [title] (the entry [id], of [targetId]). */
data class DialogRequest(val id: Long, val title: String, val targetId: Long?)

/** The details sheet's handlers. */
class DetailSheetCallbacks(@JvmField val onToggleFavorite: () -> Unit, @JvmField val onDismiss: () -> Unit)

/** The chip row of [filters]' mode: one chip per item. */
class FilterChipsLambda(private val filters: FilterState, private val kind: Int, private val items: List<*>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The row is built from items alone: each element's toString becomes a chip label, so an empty
     * list draws an empty row.
     */
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        Row { for (item in items) FilterChip(selected = false, onClick = {}, label = { Text(item.toString()) }) }
        // Returns Unit as Any? to fit the four-argument function type.
        return Unit
    }
}

/** The chip rows' transition: a cross-fade. */
class TransitionSpecLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * togetherWith runs fadeIn and fadeOut at the same time with their default specs, so the old
     * row fades out while the new one fades in.
     */
    override fun invoke(scope: Any?): Any? = fadeIn() togetherWith fadeOut()
}

object ConfirmDialog {
    @JvmStatic
    fun render(id: Long, title: String, targetId: Long?, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        // Shows the title with "Да" and "Отмена"; a back press or outside tap calls onDismiss just
        // as "Отмена" does, so callers treat both the same way.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text("Да") } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Отмена") } },
            title = { Text(title) },
        )
    }
}

/**
 * Passes false for selection and null for the share, delete, edit, duplicate and roll handlers, so
 * only the favourite toggle and dismiss are wired. It keeps its own rememberScrollState, which is
 * saved across recompositions.
 */
object DetailSheet {
    @JvmStatic
    fun content(detail: ActionEntity, deckEntryId: Long?, characterId: Long?, isFavorite: Boolean, modifier: Modifier,
                callbacks: DetailSheetCallbacks, composer: Any?, changed: Int, default: Int) {
        app.dice.ActionDetails(detail, deckEntryId, isFavorite, false, callbacks.onToggleFavorite, null, null, callbacks.onDismiss,
            null, null, null, rememberScrollState(), modifier)
    }
}

/** The action card: the action's details in their compiled form. */
object ActionCard {
    /**
     * Hands every argument to app.dice.ActionDetails in the same order, composer and flags
     * included, so the two signatures must stay aligned.
     */
    @JvmStatic
    fun render(entity: ActionEntity, deckEntryId: Long?, isFavorite: Boolean, isSelected: Boolean, onToggleFavorite: Function0<*>,
               onShare: Function0<*>?, onDelete: Function0<*>?, onDismiss: Function0<*>, onEdit: Function1<*, *>?,
               onDuplicate: Function1<*, *>?, onRoll: Function1<*, *>?, scrollState: androidx.compose.foundation.ScrollState,
               modifier: Modifier, composer: Any?, changed: Int, default: Int) =
        app.dice.ActionDetails(entity, deckEntryId, isFavorite, isSelected, onToggleFavorite, onShare, onDelete, onDismiss,
            onEdit, onDuplicate, onRoll, scrollState, modifier, composer, changed, default)
}
