/*
 * Runs one of three suspended effects chosen by kind, and reuses the same four fields differently
 * for each. Kind 0 toggles a favourite, kind 1 plays a fade-out animation, and any other kind
 * deletes an action. Each cast assumes its field matches the chosen kind, and a mismatched field
 * fails with a ClassCastException.
 */
package app.dice

import animation.AnimationSpecs
import animation.Easings
import animation.RetryPolicy
import app.card.ui.CreatureViewModel

class ActionEffectRunner(
    private val target: Any?,
    private val actionId: Long,
    private val owner: Any,
    private val kind: Int
) : Function2Impl(2) {
    /**
     * Selects kind 0, with the view model as owner and no target.
     */
    constructor(viewModel: ActionDetailViewModel, actionId: Long) : this(null, actionId, viewModel, 0)

    override suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val vm = owner as ActionDetailViewModel
                // The use case's return value becomes the new loading state.
                val v = vm.actionUseCase.toggleFavorite(actionId)
                vm.loadingState.value = v
            }
            1 -> {
                // Snaps to 1 and animates back to 0; actionId holds the duration in milliseconds here.
                val policy = target as RetryPolicy
                val done = owner as () -> Unit
                policy.snapTo(1f)
                val spec = AnimationSpecs.tween(actionId.toInt(), 0, Easings.standard, 2)
                policy.animateTo(0f, spec)
                done.invoke()
            }
            else -> {
                // Here target holds the view model, and owner holds a callback to run when the
                // effect ends.
                val vm = target as CreatureViewModel
                val done = owner as () -> Unit
                val entity = vm.ruleSet.actionDao.getActionById(actionId)
                // An id with no stored action deletes nothing, but the callback below still runs.
                if (entity != null) {
                    vm.ruleSet.removeAction(entity)
                }
                done.invoke()
            }
        }
        return Unit
    }
}
