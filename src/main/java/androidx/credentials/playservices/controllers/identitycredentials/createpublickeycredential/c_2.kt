/*
 * Confirms a delete: it ticks the haptics, closes the dialog state, then launches
 * ActionEffectRunner in the view model's scope to remove the edited action and call onDone.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import androidx.lifecycle.viewModelScope
import app.card.ui.CreatureViewModel
import app.dice.ActionEffectRunner
import kotlinx.coroutines.launch

/**
 * The homebrew editor's delete confirm (kind 4, ContentLambda case 4): a haptic tick, the dialog [dialog] closes, and
 * the edited action is removed (ActionEffectRunner's delete branch), then [onDone].
 */
class c_2(private val haptic: Any?, private val viewModel: Any?, private val onDone: Any?, private val dialog: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (haptic as haptics.Runnable2).a(0)
        (dialog as y0.s1_2).setValue(false)
        // With a null actionId nothing is launched and onDone is not called, though the dialog has
        // already closed.
        val editor = viewModel as CreatureViewModel
        (editor.actionId.value as Long?)?.let { id -> editor.viewModelScope.launch(block = ActionEffectRunner(editor, id, onDone as () -> Unit, 2)) }
        return Unit
    }
}
