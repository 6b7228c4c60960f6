/*
 * Runs one of several parameterless callbacks chosen by the kind code, each reading its inputs
 * from the three untyped constructor slots by casting them to the types that branch expects. Kinds
 * 0 to 3 start a one-time repository job or forward to credential controller helpers. Kinds 4 to
 * 15 handle UI events such as navigation, quick rolls, undo, form validation before launching
 * saves, and deriving a scroll fraction. Any other kind merges two lists of entries. Each kind
 * must be paired with arguments of the matching types, since a mismatch fails the cast with
 * ClassCastException when invoked.
 */
package app.ui.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.lifecycle.viewModelScope
import app.zaltetec.tasks.ZalteTecSuspendTask
import app.data.query.CharacterAndActionQuery
import app.dice.DiceExpression
import app.dice.DiceTerm
import app.profile.CharacterTask
import app.profile.ProfileViewModel
import app.ui.BottomNavItem
import app.dice.ActionDetailViewModel
import app.dice.ActionLinkToggler
import app.dice.ActionRollContext
import app.dice.UndoState
import app.ui.character.CharacterEditViewModel
import app.card.ui.CreatureViewModel
import app.pointer.SpellFastScrollIndex
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Several small callbacks in one class; [kind] selects which one runs. */
class ActionRunner(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    /**
     * The first when returns for kinds 0 to 3 and the second for 4 to 15, so only kinds outside
     * both reach the list-merging code at the end, negative values included.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val launchActionFrequencyMigrationIfPending = first as ActionRepository
                val scope = second as CoroutineScope
                val charRepo = third as v0.z5_2
                val childRepo = StringLauncher(scope, charRepo, 1)
                // The migrationStarted flag limits the launch to once per repository object, so
                // later invocations return Unit without starting another coroutine.
                if (!launchActionFrequencyMigrationIfPending.migrationStarted) {
                    launchActionFrequencyMigrationIfPending.migrationStarted = true
                    // The launched block receives the repository and a StringLauncher built from
                    // the scope and the third slot with kind 1.
                    launchActionFrequencyMigrationIfPending.viewModelScope.launch(block = LibraryViewModel(launchActionFrequencyMigrationIfPending, childRepo, null, 3))
                }
                return Unit
            }
            // Kinds 1 to 3 pass the executor, callback and response to static helpers of the
            // credential controllers and return whatever those helpers return.
            1 -> return CreatePublicKeyCredentialController.g(first as Executor, second as CredentialManagerCallback<*, *>, third as CreatePublicKeyCredentialResponse)
            2 -> return CredentialProviderController.b(first as Executor, second as CredentialManagerCallback<*, *>, third)
            3 -> return CredentialProviderCreateRestoreCredentialController.f(first as Executor, second as CredentialManagerCallback<*, *>, third as CreateCredentialResponse)
        }
        when (kind) {
            4 -> {
                val selectedTab = first as String
                val selected = second as BottomNavItem
                val navigateBackToPet = third as h5.j0_2
                // Navigation happens only when the item's route differs from the current tab
                // string, so tapping the item that is already selected does nothing.
                if (!selectedTab.equals(selected.route)) {
                    navigateBackToPet.b.l(selected.route, x9.f0_2.P(CharacterAndActionQuery(4)))
                }
                return Unit
            }
            5 -> {
                val quickRollAction = first as (ActionRollContext) -> Unit
                val quickRollExpression = second as ActionEntity
                // The roll is a one-term dice expression, DiceTerm(1, 20) with a fixed label,
                // handed to the quick-roll callback with the action and this optional id.
                val callback = third as Long?
                quickRollAction.invoke(ActionRollContext(quickRollExpression, DiceExpression(listOf(DiceTerm(1, 20, "На попадание"))), callback))
                return Unit
            }
            6 -> {
                val setFocused = first as () -> Unit
                val onReleased = second as () -> Unit
                (third as MutableState<Boolean>).value = false
                // The boolean state is set to false before either callback runs, so both already
                // see it cleared.
                setFocused.invoke()
                onReleased.invoke()
                return Unit
            }
            7 -> {
                val toggleLink = first as ActionDetailViewModel
                val drainBeforeCancel = second as CharacterEntity
                val onSuccess = third as (Any?) -> Unit
                val charId = drainBeforeCancel.id
                val action = toggleLink.getSelectedAction()
                // With no selected action nothing is launched and onSuccess is never called.
                if (action != null) {
                    toggleLink.viewModelScope.launch(block = ActionLinkToggler(toggleLink, charId, action, onSuccess, null))
                }
                return Unit
            }
            8 -> {
                val collectInside = first as UndoState
                val animationFinished = second as MutableState<Job?>
                val insideBounds = third as MutableState<CharacterEntity?>
                // Undo runs first, then any job held in the state is cancelled, with a null job
                // skipped, and finally the held character is cleared.
                collectInside.onUndo.invoke()
                val job = animationFinished.value
                if (job != null) job.cancel(null)
                insideBounds.value = null
                return Unit
            }
            9 -> {
                val markDrained = first as HapticFeedback
                val reset = second as ProfileViewModel
                val pendingTouchAfterCancel = third as MutableState<CharacterEntity?>
                markDrained.performHapticFeedback(HapticFeedbackType.LongPress)
                // The !! makes a held character a precondition, because a null value throws
                // NullPointerException before anything is launched.
                val charId = pendingTouchAfterCancel.value!!.id
                reset.viewModelScope.launch(block = CharacterTask(reset, charId, null, 0))
                // The state is cleared only after its id was read, because the launched task gets
                // the id rather than the state.
                pendingTouchAfterCancel.value = null
                return Unit
            }
            10 -> {
                val onRetry = first as HapticFeedback
                val showCreateModal = second as CharacterEditViewModel
                val onDismiss = third as () -> Unit
                onRetry.performHapticFeedback(HapticFeedbackType.LongPress)
                val gender = showCreateModal.classError
                val engagedJob = showCreateModal.nameError
                // Both messages are recomputed on every call, so a corrected field loses its
                // message: a blank name sets the name error and a blank selected class sets the
                // class error.
                engagedJob.value = if ((showCreateModal.name.value as String).isBlank()) "Введите имя персонажа" else null
                gender.value = if (showCreateModal.getSelectedClass().isBlank()) "Выберите класс" else null
                // The kind-8 save task launches only when neither error is set, and onDismiss is
                // passed to it rather than called here.
                if (engagedJob.value as String? == null && gender.value as String? == null) {
                    showCreateModal.viewModelScope.launch(block = ZalteTecSuspendTask(showCreateModal, onDismiss, null, 8))
                }
                return Unit
            }
            11 -> {
                val getBackgroundColor = first as CharacterEditViewModel
                val isEngaged = second as () -> Unit
                val rect = third as MutableState<Boolean>
                // With unsaved changes the boolean state is raised instead of running the close
                // callback, so only a form without changes closes at once.
                if (getBackgroundColor.hasUnsavedChanges.value as Boolean) rect.value = true else isEngaged.invoke()
                return Unit
            }
            12 -> {
                val shouldShowPressAnimation = first as HapticFeedback
                val isValidGroup = second as CreatureViewModel
                val rowIndices = third as () -> Unit
                shouldShowPressAnimation.performHapticFeedback(HapticFeedbackType.LongPress)
                val sourceGroup = isValidGroup.level
                val sourceToken = isValidGroup.typeIndex
                val dragTouchTarget = isValidGroup.nameError
                val placeholderBlank = isValidGroup.levelError
                val offset = isValidGroup.typeError
                // Each error is recomputed from the current input; the type check passes only for
                // typeIndex 0..2 together with subtypeIndex 0..3, so typeIndex 3 or subtypeIndex
                // -1 sets the type error.
                dragTouchTarget.value = if (isValidGroup.getNameInput().isBlank()) "Введите название" else null
                offset.value =
                    if (sourceToken.intValue in 0..2 && isValidGroup.subtypeIndex.intValue in 0..3)
                        null
                    else
                        "Выберите допустимый тип"

                // A non-zero level is only allowed for type 0
                placeholderBlank.value =
                    if (sourceGroup.intValue in 0..9 && (sourceToken.intValue == 0 || sourceGroup.intValue == 0))
                        // For example, level 5 with typeIndex 0 passes, level 5 with typeIndex 1
                        // fails, level 0 passes for any type and level 10 always fails.
                        null
                    else
                        "Недопустимый уровень"
                // prepareSave runs whether or not validation passed, and before damageError is
                // read below.
                isValidGroup.prepareSave()
                // The save launches only when all three error fields and the damage formula's error are null.
                if (dragTouchTarget.value as String? == null && offset.value as String? == null && placeholderBlank.value as String? == null &&
                    isValidGroup.damageError.value as String? == null) {
                    // The close callback goes into the kind-12 task instead of being invoked here.
                    isValidGroup.viewModelScope.launch(block = ZalteTecSuspendTask(isValidGroup, rowIndices, null, 12))
                }
                return Unit
            }
            13 -> {
                val dismissProfileMenu = first as CreatureViewModel
                val isWashOotg = second as () -> Unit
                val barInCenter = third as MutableState<Boolean>
                // This is the same unsaved-changes guard as kind 11, applied to the creature form.
                if (dismissProfileMenu.hasUnsavedChanges.value as Boolean) barInCenter.value = true else isWashOotg.invoke()
                return Unit
            }
            14 -> {
                val dismissCreateModal = first as (String) -> Unit
                val onItemClick = second as String
                val mDragState = third as MutableState<Boolean>
                // The string is delivered to the callback before the flag is cleared.
                dismissCreateModal.invoke(onItemClick)
                mDragState.value = false
                return Unit
            }
            15 -> {
                val repo = first as f0.e0_2
                val trackHeightPx = second as SpellFastScrollIndex
                val scrollFraction = third as MutableFloatState
                // A negative (or NaN) stored fraction means: derive it from the list's scroll position
                val scrollFraction2 = if (scrollFraction.floatValue >= 0.0f) {
                    scrollFraction.floatValue
                } else {
                    // The group whose a equals the current value of repo.d.a is found, and when
                    // none matches the divisor falls back to 1.
                    val activeGroup = repo.h().k.firstOrNull {
                        (it as f0.x_2).a == repo.d.a.f()
                    } as f0.x_2?
                    val levels = activeGroup?.q ?: 1
                    // Worked example: counters 3 and 2 with q 4 and 11 items give (3 + 2/4) / 10 =
                    // 0.35; both divisors are held at 1 or more, so an empty list cannot divide by
                    // zero.
                    val total = (repo.d.a.f().toFloat() + repo.d.b.f().toFloat() / levels.coerceAtLeast(1))
                    (total / (trackHeightPx.itemCount - 1).coerceAtLeast(1))
                }
                // Both paths are clamped to 0..1, so a stored 1.4 returns 1.0.
                return scrollFraction2.coerceIn(0.0f, 1.0f)
            }
        }
        // The first slot may be null, and only a non-null value makes user.a receive user.c of it
        // minus user.t_3 before the lists are built.
        val transform = first as y0.b_2?
        val user = second as y0.k3_2
        val tracker = third as z0.n0_2
        if (transform != null) {
            user.a(user.c(transform) - user.t_3)
        }
        val focusable = j1.b_2.a(user, null, user.t_3, null)
        // parent is b of the last entry in the first list, or null when that list is empty.
        val parent = focusable.lastOrNull()?.b
        val blank = tracker.e(parent)
        // The first entry of the second list takes the parent of the first list
        return focusable + if (parent != null && blank.isNotEmpty()) {
            // For example, first list [x, y] and second list [p, q] give [x, y, c_2(p.a, y.b), q];
            // with a null parent or an empty second list, the second list is appended unchanged.
            listOf(j1.c_2(blank.first().a, parent)) + blank.drop(1)
        } else {
            blank
        }
    }
}
