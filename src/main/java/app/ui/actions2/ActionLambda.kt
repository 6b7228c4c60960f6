/*
 * Bundles many small UI callbacks into one function object. The kind value picks a branch, and
 * arg1 and arg2 are that branch's two inputs, cast to the types it expects. A mismatched pair
 * therefore fails only when the object is invoked, with a ClassCastException. A few branches
 * return a computed value, and the rest change state, trigger haptics or launch coroutine jobs and
 * return Unit.
 */
package app.ui.actions2

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import app.dice.ActionDetailViewModel
import app.ui.actions.ActionIdle
import app.dice.CardFilterViewModel
import app.dice.DiceRollViewModel
import app.dice.DiceVibrationHelper
import app.ui.actions.LinkActionJob
import app.ui.characters.CharacterJob
import app.ui.characters.CharacterListViewModel
import app.ui.common.ScrollJob
import app.ui.editor.CharacterEditorViewModel
import app.pointer.SpellFastScrollIndex
import app.ui.spells.SpellFilterCallbacks
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The secondary constructor reorders its parameters so that kind 1 receives the Animatable as arg1
 * and the Density as arg2.
 */
class ActionLambda(
    private val arg1: Any?,
    private val kind: Int,
    private val arg2: Any?
) : () -> Any? {

    /** Удобный конструктор для перевода смещения в Dp */
    constructor(density: Density, offset: Animatable<Float, AnimationVector1D>) : this(offset, 1, density)

    /**
     * Generic casts check only the erased class, so a wrong type argument surfaces later, where
     * the value is read. Kind 0 returns a Float, kind 1 a boxed Dp, kind 9 a Boolean and kind 15 a
     * key or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Доля смещения относительно предела, в диапазоне 0..1
                val offset = arg1 as Animatable<Float, AnimationVector1D>
                val limit = arg2 as State<Float>
                // Guarding limit > 0 avoids dividing by zero. An offset of -30 with a limit of 120
                // gives 0.25, an offset of 200 clamps to 1.0, and a limit of 0 gives 0.
                if (limit.value > 0f) (abs(offset.value) / limit.value).coerceIn(0f, 1f) else 0f
            }
            1 -> {
                val offset = arg1 as Animatable<Float, AnimationVector1D>
                // The sign is dropped before conversion, so offsets of -24 and 24 pixels give the
                // same Dp.
                with(arg2 as Density) { abs(offset.value).toDp() }
            }
            2 -> {
                val haptic = arg1 as HapticFeedback
                val state = arg2 as MutableState<Any?>
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                state.value = ActionIdle
                Unit
            }
            3 -> {
                val viewModel = arg1 as ActionDetailViewModel
                val onResult = arg2 as (Any?) -> Unit
                val targetId = viewModel.selectedId
                // A job is launched only when both a target id and a selected action exist. The
                // name falls back to an empty string if the second read of selectedAction is null.
                if (targetId != null) {
                    val entity = viewModel.selectedAction
                    if (entity != null) {
                        val id = entity.id
                        val name = viewModel.selectedAction?.name ?: ""
                        viewModel.viewModelScope.launch(
                            block = LinkActionJob(viewModel, targetId, id, onResult, name)
                        )
                    }
                }
                Unit
            }
            4 -> {
                // Сброс всех фильтров
                val viewModel = arg1 as CardFilterViewModel
                val visible = arg2 as MutableState<Boolean>
                viewModel.pendingCount.intValue = 0
                viewModel.selectedTags.value = emptySet<Any?>()
                viewModel.searchText.value = ""
                viewModel.spellFilter.value = null
                viewModel.schoolFilter.value = null
                viewModel.classFilter.value = null
                viewModel.sourceFilter.value = null
                viewModel.rangeFilter.value = null
                viewModel.keywordFilter.value = null
                viewModel.rulesFilter.value = null
                viewModel.homebrewOnly.value = false
                visible.value = false
                Unit
            }
            // The category is read when the lambda is invoked, not when it is built, so the
            // callback gets the current value.
            5 -> {
                (arg1 as (Int) -> Unit).invoke((arg2 as CardFilterViewModel).selectedCategory.intValue)
                Unit
            }
            6 -> {
                val viewModel = arg1 as DiceRollViewModel
                val visible = arg2 as MutableState<Boolean>
                val history = viewModel.history
                // Without a history nothing is cleared or saved, but the visible flag below is
                // still set to false.
                if (history != null) {
                    // Clearing and saving run under the history object's monitor, so other code
                    // that locks the same object cannot run between them.
                    synchronized(history) {
                        history.entries.value = emptyList()
                        history.save()
                    }
                }
                visible.value = false
                Unit
            }
            7 -> {
                val helper = arg1 as DiceVibrationHelper
                val haptic = arg2 as HapticFeedback
                // If the preference was never written, the default of true lets the feedback fire.
                if (helper.preferences.getBoolean("vibration_enabled", true)) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                Unit
            }
            8 -> {
                val viewModel = arg1 as CharacterListViewModel
                val pending = arg2 as MutableState<CharacterEntity?>
                // pending must hold a character, or !! throws before any job starts. The id is
                // read before pending is cleared, because clearing first would lose it.
                val id = pending.value!!.id
                viewModel.viewModelScope.launch(block = CharacterJob(viewModel, id, 1))
                pending.value = null
                Unit
            }
            9 -> {
                (arg1 as Regex).matches(arg2 as CharSequence)
            }
            10 -> {
                // Циклическое переключение пола
                val haptic = arg1 as HapticFeedback
                val viewModel = arg2 as CharacterEditorViewModel
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // Cycles MALE, FEMALE, NEUTRAL, then MALE again, and any other value restarts at
                // MALE.
                val next = when (viewModel.gender()) {
                    "MALE" -> "FEMALE"
                    "FEMALE" -> "NEUTRAL"
                    else -> "MALE"
                }
                viewModel.genderState.value = next
                viewModel.saveDraft()
                Unit
            }
            11 -> {
                val focusManager = arg1 as FocusManager
                val keyboard = arg2 as SoftwareKeyboardController?
                focusManager.clearFocus(true)
                // With no keyboard controller, only focus is cleared.
                keyboard?.hide()
                Unit
            }
            12 -> {
                val composer = arg1 as y0.s_2
                val reference = arg2 as y0.o1_2
                composer.H(reference.a, reference.g, reference.b)
                Unit
            }
            13 -> {
                // Each element is passed in turn, and an empty set makes no calls.
                val composition = arg2 as y0.a0_2
                (arg1 as MutableScatterSet<Any?>).forEach { element -> composition.A(element) }
                Unit
            }
            14 -> {
                val callbacks = arg1 as SpellFilterCallbacks
                val selected = arg2 as MutableState<Set<Any?>>
                // The selection is emptied first, so onApply always receives an empty set.
                selected.value = emptySet()
                callbacks.onApply(selected.value)
                Unit
            }
            15 -> {
                // Ключ последней секции, начало которой уже прокручено
                val index = arg1 as SpellFastScrollIndex
                val listState = arg2 as LazyListState
                // Picks the section with the largest start index that is not past the first
                // visible item. With levels 0, 1 and 2 starting at 0, 5 and 12 and a first visible
                // item of 7, starts 0 and 5 pass and key 1 is returned. If every section starts
                // later, the result is null.
                index.levelToIndex.entries
                    .filter { it.value <= listState.firstVisibleItemIndex }
                    .maxByOrNull { it.value }
                    ?.key
            }
            else -> {
                val scope = arg1 as CoroutineScope
                val listState = arg2 as LazyListState
                // Any kind outside 0..15 lands here and launches this scroll job rather than
                // failing.
                scope.launch(block = ScrollJob(listState, 17))
                Unit
            }
        }
    }
}
