/*
 * Provides standalone helpers for an Android Compose app. These cover Bundle reads and writes,
 * packed duration arithmetic and ISO-8601 duration parsing, unsigned Long formatting, channel
 * construction from a capacity and an overflow policy, coroutine continuation reuse and
 * resumption, and composables that drive a ComposeContextImpl directly. The duration helpers share
 * one Long encoding: the value is shifted left by one, and the low bit is 0 for nanoseconds and 1
 * for milliseconds, so toDuration, durationFromMillis and parseIsoDuration all build on
 * durationOfNanos and durationOfMillis. Each composable opens a restart group, folds parameter
 * checks into a dirty mask, then either runs its body or calls skipToGroupEnd, and finally
 * attaches a restart block to the scope returned by endRestartGroup. Remembered values are read
 * slot by slot in call order, so the sequence of rememberedValue calls inside a branch must stay
 * fixed.
 */
@file:JvmName("AppUtilsKt")
// kotlinx.coroutines' and kotlin.time's internals are reached by their real names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.savedstate

import actions.StateAction
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spanned
import borders.Stroke
import cards.CardBlock
import cards.ChipRow
import cards.ScreenRestart
import cards.SectionRestart
import cards.StateBlock
import channels.BufferedQueue
import channels.ConflatedQueue
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import composables.Lambdas
import composition.KeyHashes
import content.Container
import content.Holder
import controls.Controls
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.REUSABLE_CLAIMED
import dispatch.DispatchedCall
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.convertDurationUnit
import editor.LoadEffect
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import androidx.compose.ui.hapticfeedback.HapticFeedback
import focus.FocusManager
import graphics.Colors
import graphics.SolidFill
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import layout.BoxLayout
import layout.FlowRows
import layout.Insets
import layout.InsetsHolder
import layout.Spacing
import material.Menus
import material.Screens
import material.Sheets
import material.Texts
import androidx.compose.material3.Typography
import material.TypeScales
import node.NodeSetters
import org.koin.androidx.compose.defaultExtras
import org.koin.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope
import panels.PanelBlock
import platform.KeyboardController
import platform.Locals
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import profiles.BackAction
import profiles.ConfirmButton
import app.runtime.Applier
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeSupport
import runtime.Composers
import runtime.Effects
import runtime.MutableState
import runtime.SlotWriter
import screens.DialogText
import screens.EntrySheetContent
import screens.OptionItems
import screens.SheetBody
import screens.TextRestart
import shapes.Shapes
import sheets.EntryDraft
import sheets.ProfileContent
import sheets.ProfileViewModel
import sheets.SheetTexts
import styles.ButtonStyles
import kotlinx.coroutines.CoroutineExceptionHandler
import tasks.ModifierMaterializer
import tasks.SuspendedTask
import tasks.TaskJob
import kotlinx.coroutines.updateUndispatchedCompletion
import theme.AppColors
import theme.Dimens
import theme.Themes
import tiles.LabeledContent
import typography.LabelMapper
import ui.Alignments
import ui.Modifier
import ui.Modifiers
import viewmodel.OwnerLocals
import okio.Source

/**
 * putStringArrayList takes an ArrayList, so an existing ArrayList is passed as is and any other
 * List is first copied into a new ArrayList. An empty list ends up as an empty ArrayList.
 */
fun putStringList(list: List<String>, key: String, bundle: Bundle) {
    bundle.putStringArrayList(key, if (list is ArrayList<String>) list else ArrayList(list))
}

// Resumes the delegate with the task's result; when undispatched, the thread context of the wrapped continuation is applied around the call.
fun resumeTask(task: SuspendedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
    // The state is read once so that the failure check and the success read both use the same
    // state value.
    val state = task.state
    val exception = task.getExceptionalResult(state)
    val result: Result<Any?> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(task.getSuccessfulResult<Any?>(state))
    }
    // The undispatched path requires the delegate to be a DispatchedCall; any other Continuation
    // fails this cast with a ClassCastException.
    if (undispatched) {
        val dispatched = delegate as DispatchedCall
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        // updateUndispatchedCompletion is consulted only when updateThreadContext returned
        // something other than NO_THREAD_ELEMENTS; otherwise completion stays null and the old
        // value is always restored.
        val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } catch (e: Throwable) {
            // The exceptional path follows the same restore rule as the normal path and then
            // rethrows the exception unchanged.
            if (completion == null || completion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
            throw e
        }
        // restoreThreadContext runs when there is no completion or when its clearThreadContext
        // returns true; a false result skips the restore here.
        if (completion != null && !completion.clearThreadContext()) {
            return
        }
        restoreThreadContext(context, oldValue)
        return
    }
    // In the dispatched case the delegate is resumed directly with the same Result.
    delegate.resumeWith(result)
}

/**
 * Returns the packed Long form, not a Duration object, so callers wrap it in Duration(...) before
 * doing arithmetic.
 */
fun toDuration(value: Long, unit: DurationUnit): Long {
    val sourceUnit = unit.timeUnit
    val nanos = TimeUnit.NANOSECONDS
    // maxInUnit is the nanosecond bound converted to the source unit with truncation, e.g.
    // 4611686018 for seconds. So 3 seconds becomes 3000000000 ns, packed as 6000000000, while
    // 5000000000 seconds falls back to 5000000000000 ms clamped to ±4611686018427387903.
    val maxInUnit = sourceUnit.convert(4611686018426999999L, nanos)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return durationOfNanos(nanos.convert(value, sourceUnit))
    }
    return durationOfMillis(
        TimeUnit.MILLISECONDS.convert(value, sourceUnit).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

// Reads the value as unsigned.
fun unsignedToDouble(value: Long): Double {
    // The top 53 bits (value ushr 11) fit a double's mantissa exactly, so the scaling by 2048 is
    // exact and only the final addition of the low 11 bits can round. For -1 this gives
    // (2^53-1)*2048 + 2047, about 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

/**
 * Non-negative values print as ordinary signed Longs. A negative value stands for an unsigned
 * number of 2^63 or more. Halving it with ushr makes it non-negative for signed division, and
 * doubling gives a quotient at most one too small. The wrapping remainder is then below 2*radix,
 * so one correction brings it below radix and it prints as a single digit.
 */
fun unsignedToString(radix: Int, value: Long): String {
    if (value >= 0L) {
        return value.toString(radix)
    }
    val divisor = radix.toLong()
    // For radix 10 and value -1 (unsigned 18446744073709551615), ushr 1 gives 9223372036854775807,
    // dividing gives 922337203685477580, and shl 1 gives 1844674407370955160. The remainder 15 is
    // corrected to 5 with quotient 1844674407370955161, so the printed result is
    // 18446744073709551615.
    var quotient = (value ushr 1) / divisor shl 1
    var remainder = value - quotient * divisor
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

fun borderStroke(color: Long, width: Float): Stroke {
    return Stroke(width, SolidFill(color))
}

// Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow policy.
fun createChannel(capacity: Int, defaultsMask: Int, overflow: BufferOverflow?): BufferedQueue? {
    // The default capacity is 0, so with both mask bits set (3) the result is BufferedQueue(0,
    // null).
    val size = if ((defaultsMask and 1) != 0) 0 else capacity
    val policy = if ((defaultsMask and 2) != 0) BufferOverflow.SUSPEND else overflow
    // The size checks follow the capacity constants of kotlinx Channel: -2 is Channel.BUFFERED, -1
    // is Channel.CONFLATED, 0 is Channel.RENDEZVOUS and Int.MAX_VALUE is Channel.UNLIMITED. Any
    // other size is an explicit buffer.
    if (size != -2) {
        if (size != -1) {
            if (size != 0) {
                if (size != Int.MAX_VALUE) {
                    // An explicit size keeps a plain BufferedQueue only with SUSPEND. Any other
                    // policy gives a ConflatedQueue of that size carrying the policy, e.g. size 5
                    // with DROP_OLDEST gives ConflatedQueue(5, DROP_OLDEST, null).
                    if (policy == BufferOverflow.SUSPEND) {
                        return BufferedQueue(size, null)
                    }
                    return ConflatedQueue(size, policy, null)
                }
                // An unlimited capacity ignores the overflow policy entirely.
                return BufferedQueue(Int.MAX_VALUE, null)
            }
            // A zero capacity with a non-suspending policy becomes a one-element ConflatedQueue
            // that keeps that policy.
            if (policy == BufferOverflow.SUSPEND) {
                return BufferedQueue(0, null)
            }
            return ConflatedQueue(1, policy, null)
        }
        // Conflated capacity accepts only SUSPEND, which is turned into a one-element queue
        // dropping the oldest element.
        if (policy == BufferOverflow.SUSPEND) {
            return ConflatedQueue(1, BufferOverflow.DROP_OLDEST, null)
        }
        io.ktor.http.a_2.j("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        return null
    }
    // Size -2 takes Channel.CHANNEL_DEFAULT_CAPACITY when suspending; with any other policy it
    // becomes a one-element ConflatedQueue with the given policy.
    if (policy == BufferOverflow.SUSPEND) {
        return BufferedQueue(Channel.CHANNEL_DEFAULT_CAPACITY, null)
    }
    return ConflatedQueue(1, policy, null)
}

fun ShowTitleText(text: String, composer: ComposeContext, changed: Int) {
    val impl = composer as ComposeContextImpl
    impl.startRestartGroup(57090110)
    // shouldExecute receives bit 0 of changed and whether the two low bits differ from 2. When it
    // returns false, skipToGroupEnd runs and nothing is drawn.
    if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Style and color come from composition locals consumed here, not from parameters.
        val style = (impl.consume(TypeScales.LOCAL) as Typography).titleStyle
        val color = (impl.consume(Themes.LOCAL_COLORS) as AppColors).titleColor()
        val bottom = Dimens.titleSpacing
        Texts.text(
            text, androidx.compose.foundation.layout.a_2.p(Modifiers.NONE, 0.0F, 0.0F, 0.0F, bottom, 7), color, 0L,
            null, 0L, null, 0L, 0, false, 0, 0, style, impl, 54, 0, 65528
        )
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart scope was recorded. Otherwise the scope gets a
    // TextRestart built from the same text and changed values, so the group can be run again on
    // its own.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = TextRestart(text, changed, 5)
    }
}

/**
 * Lays out a box holding a full-width button and a dropdown menu. Both share one remembered
 * boolean state, expanded, which starts false and is captured by the button's click action and the
 * menu's dismiss action.
 */
fun ShowSettingsSection(
    title: String,
    description: String,
    content: List<String>,
    onSaveAction: (String) -> Unit,
    modifier: Modifier,
    composer: ComposeContext,
    changed: Int
) {
    val impl = composer as ComposeContextImpl
    impl.startRestartGroup(-1446109144)
    // Each check adds one of two values to dirty: the larger one (32, 2048 or 16384) when the
    // value changed, and the smaller one otherwise.
    val dirty = changed or (if (impl.changed(description)) 32 else 16) or
        (if (impl.changedInstance(onSaveAction)) 2048 else 1024) or
        (if (impl.changed(modifier)) 16384 else 8192)
    // 0x2493 masks bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is the same mask without bit 0. So
    // the second argument is false only when bit 0 is clear and all five bits are set. An
    // unchanged description sets bit 4 (16), while a changed one sets bit 5 (32) instead.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Slots are read in call order: this one holds expanded, and later ones hold the open and
        // dismiss actions. Adding, removing or reordering rememberedValue calls would shift values
        // between slots. EMPTY marks a slot being filled for the first time.
        var expandedSlot = impl.rememberedValue()
        if (expandedSlot === Composers.EMPTY) {
            expandedSlot = ComposeSupport.mutableStateOf(false)
            impl.updateRememberedValue(expandedSlot)
        }
        val expanded = expandedSlot as MutableState
        val measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        val keyHash = ComposeSupport.currentKeyHash(impl)
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(modifier, impl)
        val factory = NodeSetters.CONSTRUCTOR
        // A null applier is passed to ComposeSupport.invalidApplier before the node is started.
        // The node is created while inserting and reused otherwise, and then its measure policy,
        // locals, key hash and modifier are set.
        if (impl.applier == null) {
            ComposeSupport.invalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeSupport.updateNode(measurePolicy, NodeSetters.SET_MEASURE_POLICY, impl)
        ComposeSupport.updateNode(locals, NodeSetters.SET_LOCALS, impl)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is applied on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash causes no update.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            KeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeSupport.updateNode(materialized, NodeSetters.SET_MODIFIER, impl)
        val buttonShape = Shapes.rounded(Dimens.buttonCorner)
        val colorsLocal = Themes.LOCAL_COLORS
        val buttonColors = ButtonStyles.colors((impl.consume(colorsLocal) as AppColors).buttonColor(), impl)
        val fillWidth = androidx.compose.foundation.layout.d_2.d(Modifiers.NONE, 1.0F)
        var openSlot = impl.rememberedValue()
        if (openSlot === Composers.EMPTY) {
            // StateAction(9, expanded) is built once and used as the button's click lambda. It
            // sits in a remembered slot, so it remains the same instance across recompositions.
            openSlot = StateAction(9, expanded)
            impl.updateRememberedValue(openSlot)
        }
        Controls.button(
            openSlot as () -> Unit, fillWidth, false, buttonShape, buttonColors, null, null,
            Lambdas.rememberLambda(-256851061, LabeledContent(title, description, 3), impl), impl, 100663350, 228
        )
        // expanded.value is read on every execution of the body and passed to the dropdown as its
        // visibility flag.
        val isExpanded = expanded.value as Boolean
        val menuColor = (impl.consume(colorsLocal) as AppColors).surfaceColor()
        val menuShape = Shapes.rounded(Dimens.menuCorner)
        var dismissSlot = impl.rememberedValue()
        if (dismissSlot === Composers.EMPTY) {
            // The dismiss lambda is StateAction(11, expanded), also remembered once. OptionItems
            // receives expanded together with content, description and onSaveAction.
            dismissSlot = StateAction(11, expanded)
            impl.updateRememberedValue(dismissSlot)
        }
        Menus.dropdown(
            isExpanded, dismissSlot as () -> Unit, null, 0L, null, null, menuShape, menuColor, 0.0F, 0.0F,
            Lambdas.rememberLambda(113352349, OptionItems(content, description, onSaveAction, expanded, 6), impl),
            impl, 48, 1852
        )
        // end(true) closes the node opened by startNode. It comes after the menu so that the
        // button and the menu are both emitted inside that node.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the changed value as received, not dirty, together with every
        // parameter.
        scope.block = SectionRestart(title, description, content, onSaveAction, modifier, changed)
    }
}

/**
 * Builds the profile screen. It resolves a ProfileViewModel when no earlier one is kept, and
 * launches a load effect with both ids. It then conditionally shows two bottom sheets and two
 * alert dialogs, and finally a scaffold whose content receives the option lists and the shared
 * states.
 */
fun ShowProfileScreen(
    characterId: Long?,
    playId: Long?,
    onPostAction: () -> Unit,
    onDeleteNote: () -> Unit,
    viewModel: ProfileViewModel?,
    composer: ComposeContext,
    changed: Int
) {
    val impl = composer as ComposeContextImpl
    impl.startRestartGroup(631400036)
    // characterId is compared only when bits 1 and 2 of changed are both clear, giving 4 if it
    // changed and 2 if not; otherwise changed is used as given. playId follows the same rule with
    // mask 0x30 and the values 32 or 16.
    val withCharacter = if ((changed and 6) == 0) {
        changed or (if (impl.changed(characterId)) 4 else 2)
    } else {
        changed
    }
    // 0x2000 is always added for the viewModel parameter, so its masked bit 13 is always set.
    val dirty = (if ((changed and 0x30) == 0) withCharacter or (if (impl.changed(playId)) 32 else 16) else withCharacter) or
        (if (impl.changedInstance(onPostAction)) 256 else 128) or
        (if (impl.changedInstance(onDeleteNote)) 2048 else 1024) or 0x2000
    val model: ProfileViewModel?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // When bit 0 of changed is set and defaultsInvalid returns false, the default block is
        // skipped and the passed viewModel is kept. Otherwise a ProfileViewModel is resolved
        // through Koin from the current owner's viewModelStore, the default extras and the current
        // Koin scope.
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            // Both paths clear bits 13 to 15 (mask 0xe000), the bits that belong to the viewModel
            // parameter.
            flags = dirty and 0xe000.inv()
            model = viewModel
        } else {
            impl.startReplaceableGroup(-1614864554)
            val owner = OwnerLocals.current(impl)
            if (owner == null) {
                io.ktor.http.a_2.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = defaultExtras(owner, impl, 8)
            val scope: Scope = currentKoinScope(impl, 0)
            val resolved = resolveViewModel(
                ProfileViewModel::class, owner.viewModelStore, null, extras, null, scope, null
            )
            impl.end(false)
            model = resolved as ProfileViewModel
            flags = dirty and 0xe000.inv()
        }
        impl.endDefaults()
        // The load lambda is rebuilt when playId's bits read 32, characterId's bits read 4, or
        // model is a different instance. Boolean or does not short-circuit, so changedInstance
        // runs on every pass and its slot is always consumed.
        val effectChanged = ((flags and 0x70) == 32) or (((flags and 0xe) == 4) or impl.changedInstance(model))
        val loadSlot = impl.rememberedValue()
        val load: Any?
        if (!effectChanged && loadSlot !== Composers.EMPTY) {
            load = loadSlot
        } else {
            // LoadEffect captures characterId, model and playId. Effects.launched receives both
            // ids along with it.
            load = LoadEffect(characterId, model, playId, null, 3)
            impl.updateRememberedValue(load)
        }
        Effects.launched(characterId, playId, load as (Any?, Any?) -> Any?, impl)
        // hasCharacter is false for a null characterId and is passed to both the top bar and the
        // content.
        val hasCharacter = characterId != null
        // Three remembered booleans follow, all starting false: the exit dialog, the post dialog
        // and the shape profile sheet, in that slot order.
        var exitSlot = impl.rememberedValue()
        if (exitSlot === Composers.EMPTY) {
            exitSlot = ComposeSupport.mutableStateOf(false)
            impl.updateRememberedValue(exitSlot)
        }
        val isShowExitPopup = exitSlot as MutableState
        var postSlot = impl.rememberedValue()
        if (postSlot === Composers.EMPTY) {
            postSlot = ComposeSupport.mutableStateOf(false)
            impl.updateRememberedValue(postSlot)
        }
        val isShowPostPopup = postSlot as MutableState
        var sheetSlot = impl.rememberedValue()
        if (sheetSlot === Composers.EMPTY) {
            sheetSlot = ComposeSupport.mutableStateOf(false)
            impl.updateRememberedValue(sheetSlot)
        }
        val isShowShapeProfile = sheetSlot as MutableState
        val haptics = impl.consume(Locals.HAPTICS) as HapticFeedback
        val focusManager = impl.consume(Locals.FOCUS) as FocusManager
        val keyboard = impl.consume(Locals.KEYBOARD) as KeyboardController
        val imeVisible = InsetsHolder.Lookup.current(impl).ime.visible.value as Boolean
        // Each optional sheet or dialog opens its own replace group when shown, and the shared
        // group -1920152930 otherwise. The end(false) that follows closes whichever group was
        // opened, so every branch must open exactly one.
        if (isShowShapeProfile.value as Boolean) {
            impl.startReplaceGroup(-1917187749)
            var closeSlot = impl.rememberedValue()
            if (closeSlot === Composers.EMPTY) {
                // StateAction(12, isShowShapeProfile) becomes the sheet's dismiss lambda, and
                // SheetBody receives model and the same state.
                closeSlot = StateAction(12, isShowShapeProfile)
                impl.updateRememberedValue(closeSlot)
            }
            Sheets.bottomSheet(
                closeSlot as () -> Unit, null, Sheets.rememberState(true, impl, 6, 2), 0.0F, null,
                (impl.consume(Themes.LOCAL_COLORS) as AppColors).surfaceColor(), 0L, 0.0F, 0L, null, null, null,
                Lambdas.rememberLambda(-1380076196, SheetBody(model, 7, isShowShapeProfile), impl), impl, 6, 4058
            )
        } else {
            impl.startReplaceGroup(-1920152930)
        }
        impl.end(false)
        // Back press is intercepted while the keyboard is shown or the view model reports editing.
        val backEnabled = imeVisible || (model!!.editing.value as Boolean)
        // BackAction captures imeVisible, focusManager and keyboard, so it is rebuilt whenever any
        // of them changes. isShowExitPopup is a remembered state and is not part of this check.
        val backChanged = impl.changedFlag(imeVisible) or impl.changedInstance(focusManager) or impl.changed(keyboard)
        var backSlot = impl.rememberedValue()
        if (backChanged || backSlot === Composers.EMPTY) {
            val action = BackAction(imeVisible, focusManager, keyboard, isShowExitPopup, 1)
            impl.updateRememberedValue(action)
            backSlot = action
        }
        androidx.datastore.preferences.protobuf.b2_2.a(backEnabled, backSlot as () -> Unit, impl, 0)
        var entrySlot = impl.rememberedValue()
        if (entrySlot === Composers.EMPTY) {
            // selectedEntry starts as null; a non-null EntryDraft makes the entry sheet appear.
            entrySlot = ComposeSupport.mutableStateOf(null)
            impl.updateRememberedValue(entrySlot)
        }
        val selectedEntry = entrySlot as MutableState
        // entrySheetState is remembered outside the conditional group, so it takes its slot on
        // every pass whether or not an entry is selected.
        val entrySheetState = Sheets.rememberState(true, impl, 6, 2)
        if (selectedEntry.value as EntryDraft? != null) {
            impl.startReplaceGroup(-1915798856)
            val entry = selectedEntry.value as EntryDraft
            val tags = entry.tags
            val key = entry.key
            // The tags state is recreated when the entry's key or tags change, and the text state
            // only when the key changes. Picking an entry with another key therefore gives its
            // tags and an empty input, while new tags under the same key keep the typed text.
            val tagsChanged = impl.changed(key) or impl.changed(tags)
            var tagsSlot = impl.rememberedValue()
            if (tagsChanged || tagsSlot === Composers.EMPTY) {
                tagsSlot = ComposeSupport.mutableStateOf(tags)
                impl.updateRememberedValue(tagsSlot)
            }
            val selectedTags = tagsSlot as MutableState
            val keyChanged = impl.changed(key)
            var textSlot = impl.rememberedValue()
            if (keyChanged || textSlot === Composers.EMPTY) {
                textSlot = ComposeSupport.mutableStateOf("")
                impl.updateRememberedValue(textSlot)
            }
            val inputText = textSlot as MutableState
            val sheetColor = (impl.consume(Themes.LOCAL_COLORS) as AppColors).surfaceColor()
            val corner = Dimens.sheetCorner
            val sheetShape = Shapes.roundedCorners(corner, corner, 0.0F, 0.0F, 12)
            var closeSlot = impl.rememberedValue()
            if (closeSlot === Composers.EMPTY) {
                // The dismiss lambda wraps selectedEntry. EntrySheetContent receives the entry,
                // both local states, model and selectedEntry.
                closeSlot = StateAction(13, selectedEntry)
                impl.updateRememberedValue(closeSlot)
            }
            Sheets.bottomSheet(
                closeSlot as () -> Unit, null, entrySheetState, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null,
                null, null,
                Lambdas.rememberLambda(
                    -1205371373, EntrySheetContent(entry, selectedTags, model, selectedEntry, inputText, 1), impl
                ),
                impl, 6, 4042
            )
        } else {
            impl.startReplaceGroup(-1920152930)
        }
        impl.end(false)
        // In the exit dialog, ConfirmButton receives onDeleteNote and the dialog state, and
        // StateBlock(9, isShowExitPopup) fills the dismiss slot. The icon and title come from
        // SheetTexts.
        if (isShowExitPopup.value as Boolean) {
            impl.startReplaceGroup(-1910315731)
            val dialogColor = (impl.consume(Themes.LOCAL_COLORS) as AppColors).surfaceColor()
            var dismissSlot = impl.rememberedValue()
            if (dismissSlot === Composers.EMPTY) {
                dismissSlot = StateAction(14, isShowExitPopup)
                impl.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            val confirm = Lambdas.rememberLambda(-1325065553, ConfirmButton(onDeleteNote, isShowExitPopup, 1), impl)
            val dismiss = Lambdas.rememberLambda(-2014897043, StateBlock(9, isShowExitPopup), impl)
            Controls.alertDialog(
                onDismiss, confirm, null, dismiss, SheetTexts.leaveIcon, SheetTexts.leaveTitle, null, dialogColor,
                0L, 0L, 0L, 0.0F, null, impl, 1772598, 16020
            )
        } else {
            impl.startReplaceGroup(-1920152930)
        }
        impl.end(false)
        // In the post dialog, CardBlock receives haptics, model, onPostAction and the dialog
        // state, and the title is a DialogText built on model instead of a fixed text.
        if (isShowPostPopup.value as Boolean) {
            impl.startReplaceGroup(-1909609241)
            val dialogColor = (impl.consume(Themes.LOCAL_COLORS) as AppColors).surfaceColor()
            var dismissSlot = impl.rememberedValue()
            if (dismissSlot === Composers.EMPTY) {
                dismissSlot = StateAction(16, isShowPostPopup)
                impl.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            val confirm = Lambdas.rememberLambda(
                2075966832, CardBlock(haptics, model, onPostAction, isShowPostPopup), impl
            )
            val dismiss = Lambdas.rememberLambda(1386135342, StateBlock(8, isShowPostPopup), impl)
            Controls.alertDialog(
                onDismiss, confirm, null, dismiss, SheetTexts.deleteIcon,
                Lambdas.rememberLambda(351388107, DialogText(model, 14), impl), null, dialogColor, 0L, 0L, 0L,
                0.0F, null, impl, 1772598, 16020
            )
        } else {
            impl.startReplaceGroup(-1920152930)
        }
        impl.end(false)
        // These option lists are built on every execution of the body, not remembered. They are
        // positional arguments of ProfileContent, and since all are List<String>, swapping two of
        // them would still compile.
        val charactersSpellsDestiny = listOf("Заклинание", "Атака", "Способность")
        val charactersSpellsType =
            listOf("Действие", "Бонус", "Реакция", "Свободное")
        val studiedMagicTypes = listOf(
            "Ограждение", "Вызов", "Прорицание", "Очарование",
            "Воплощение", "Иллюзия", "Некромантия", "Преобразование"
        )
        val studiedMagicSchoolOfMagic = listOf(
            "Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах",
            "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник"
        )
        val castingItemOfMagic = listOf(
            "Огонь", "Холод", "Молния", "Кислота", "Яд", "Некротический",
            "Излучение", "Гром", "Силовой", "Психический", "Дробящий",
            "Колющий", "Рубящий"
        )
        val castingTargetAtMagic =
            listOf(
                "На себя",
                "Касание",
                "5 футов",
                "10 футов",
                "30 футов",
                "60 футов",
                "90 футов",
                "120 футов",
                "150 футов",
                "300 футов",
                "Видимость",
                "Неограниченная"
            )
        val spellsTime = listOf(
            "Мгновенная", "1 раунд", "1 минута", "10 минут", "1 час",
            "8 часов", "24 часа", "До рассеивания"
        )
        val topBar = Lambdas.rememberLambda(
            1402844968, PanelBlock(hasCharacter, model, onDeleteNote, isShowExitPopup, isShowPostPopup, 2), impl
        )
        val background = Colors.TRANSPARENT
        // The scaffold uses a transparent background and Insets.of(0). Its content lambda receives
        // the focus manager, keyboard, model, haptics, onPostAction, the seven option lists,
        // selectedEntry, the sheet state and hasCharacter.
        Screens.scaffold(
            null, topBar, null, null, null, 0, background, 0L, Insets.of(0),
            Lambdas.rememberLambda(
                414096115,
                ProfileContent(
                    focusManager, keyboard, model, haptics, onPostAction, charactersSpellsDestiny,
                    charactersSpellsType, castingTargetAtMagic, selectedEntry, castingItemOfMagic, spellsTime,
                    studiedMagicTypes, studiedMagicSchoolOfMagic, isShowShapeProfile, hasCharacter
                ),
                impl
            ),
            impl, 806879280, 189
        )
    } else {
        // When skipped, the caller's viewModel is kept as model, so the restart block passes it
        // on.
        impl.skipToGroupEnd()
        model = viewModel
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(characterId, playId, onPostAction, onDeleteNote, model, changed, 2)
    }
}

// The label mapper argument is only used when the group is skipped; otherwise a remembered default is taken.
fun ShowChipGroup(
    items: List<String>,
    selectedItems: Set<String>,
    itemLabel: ((String) -> String)?,
    isSingleSelection: Boolean,
    onSelectionChange: (String) -> Unit,
    composer: ComposeContext,
    changed: Int
) {
    val impl = composer as ComposeContextImpl
    impl.startRestartGroup(-1718498022)
    // Only selectedItems and onSelectionChange are compared here; 0x180 is ORed in
    // unconditionally.
    val dirty = changed or (if (impl.changedInstance(selectedItems)) 32 else 16) or 0x180 or
        (if (impl.changedInstance(onSelectionChange)) 16384 else 8192)
    val label: ((String) -> String)?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The LabelMapper(15) instance is created once and reaches every chip through ChipRow.
        var labelSlot = impl.rememberedValue()
        if (labelSlot === Composers.EMPTY) {
            labelSlot = LabelMapper(15)
            impl.updateRememberedValue(labelSlot)
        }
        label = labelSlot as (String) -> String
        val fillWidth = androidx.compose.foundation.layout.d_2.d(Modifiers.NONE, 1.0F)
        val spacing = 6f
        // The flow row starts from full width. The value 6 goes to the padding call and the first
        // arrangement, and 2 to the second. ChipRow receives the items, the selection, the
        // selection mode, the callback and the mapper.
        FlowRows.flowRow(
            androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13),
            Spacing.spacedBy(spacing), Spacing.spacedBy(2f), null, 0, 0,
            Lambdas.rememberLambda(
                -2118363713, ChipRow(items, selectedItems, isSingleSelection, onSelectionChange, label), impl
            ),
            impl, 1573302, 56
        )
    } else {
        impl.skipToGroupEnd()
        label = itemLabel
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // label holds the remembered mapper after an executed pass and itemLabel after a skipped
        // one, so the restart block receives whichever was in use.
        scope.block = PanelBlock(items, selectedItems, label, isSingleSelection, onSelectionChange, changed)
    }
}

fun ShowLabeledButton(
    changed: Int,
    text: String,
    description: String,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: ComposeContext
) {
    val impl = composer as ComposeContextImpl
    impl.startRestartGroup(1481535180)
    // Only description and onClick are compared. The skip test masks bits 0, 1, 4, 7 and 10
    // (0x493) and compares them with 1170, which is the same mask without bit 0.
    val dirty = (if (impl.changed(description)) 32 else 16) or changed or
        (if (impl.changedInstance(onClick)) 256 else 128)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // (dirty shr 6) and 0xe moves onClick's bits 7 and 8 (256 or 128) down to 4 or 2, so the
        // button receives onClick's changed state in its lowest parameter bits; 0x6000030 is added
        // unchanged.
        Controls.button(
            onClick, modifier, false, Shapes.rounded(Dimens.buttonCorner),
            ButtonStyles.colors((impl.consume(Themes.LOCAL_COLORS) as AppColors).buttonColor(), impl), null, null,
            Lambdas.rememberLambda(-277562941, LabeledContent(text, description, 2), impl), impl,
            ((dirty shr 6) and 0xe) or 0x6000030, 228
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block carries changed as received.
        scope.block = CardBlock(text, description, onClick, modifier, changed)
    }
}

fun createJob(): TaskJob {
    return TaskJob(null)
}

// Waits until every change of an event went down unconsumed and returns the first one.
suspend fun awaitFirstDown(scope: PointerInputScope): PointerInputChange {
    // Waits for an event whose type has a bit of 0x42 set and in which every change is pressed
    // now, was not pressed before, and is not consumed. A single failing change rejects the whole
    // event and the loop waits for the next one.
    while (true) {
        val event = scope.awaitEvent()
        val changes = event.changes
        if ((event.type and 0x42) != 0) {
            var allDown = true
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (change.isConsumed || change.previousPressed || !change.pressed) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                // Only the first change is returned, even when several pointers went down in the
                // same event.
                return changes[0]
            }
        }
    }
}

// Parses an ISO-8601 duration string into the packed duration form.
fun parseIsoDuration(value: String): Long {
    val length = value.length
    if (length != 0) {
        val first = value[0]
        // A leading sign is skipped. Only '-' makes the result negative, and it applies to the
        // whole sum at the end, e.g. -PT2S gives minus two seconds.
        val start = if (first != '+' && first != '-') 0 else 1
        val isNegative = start > 0 && value.startsWith('-')
        if (length > start) {
            // After the optional sign 'P' is required, and at least one character must follow it.
            if (value[start] == 'P') {
                var position = start + 1
                if (position != length) {
                    var previousUnit: DurationUnit? = null
                    var result = 0L
                    var isTimeComponent = false
                    while (position < length) {
                        // 'T' may appear only once and not as the last character. It switches the
                        // accepted units from D to H, M and S.
                        if (value[position] == 'T') {
                            if (!isTimeComponent && ++position != length) {
                                isTimeComponent = true
                                continue
                            }
                            io.ktor.http.a_2.a()
                            return 0L
                        }
                        var end = position
                        // A component is the longest run of digits, '+', '-' and '.'. The test '0'
                        // > c || c >= ':' treats only '0' through '9' as digits, and the character
                        // right after the run is the unit.
                        while (end < value.length) {
                            val c = value[end]
                            if (('0' > c || c >= ':') && !"+-.".contains(c)) {
                                break
                            }
                            end++
                        }
                        val component = value.substring(position, end)
                        if (component.length != 0) {
                            position = component.length + position
                            if (position >= 0 && position < value.length) {
                                val unitChar = value[position]
                                position++
                                val unit: DurationUnit
                                if (!isTimeComponent) {
                                    if (unitChar != 'D') {
                                        throw IllegalArgumentException(
                                            "Invalid or unsupported duration ISO non-time unit: $unitChar"
                                        )
                                    }
                                    unit = DurationUnit.DAYS
                                } else if (unitChar != 'H') {
                                    if (unitChar != 'M') {
                                        if (unitChar != 'S') {
                                            throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                                        }
                                        unit = DurationUnit.SECONDS
                                    } else {
                                        unit = DurationUnit.MINUTES
                                    }
                                } else {
                                    unit = DurationUnit.HOURS
                                }
                                // DurationUnit is ordered from nanoseconds up to days, so each
                                // unit must be strictly smaller than the one before. PT1H30M
                                // passes, while PT30M1H and PT1M1M fail.
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    io.ktor.http.a_2.j("Unexpected order of duration components")
                                    return 0L
                                }
                                val dot = component.indexOf('.')
                                // Only seconds may carry a fraction, and only with a digit before
                                // the dot. For PT1.5S, the whole part adds 1 s and .5 becomes
                                // 500000000 ns (packed 1000000000). Rounded nanoseconds outside
                                // the nanosecond range are converted through milliseconds instead.
                                if (unit == DurationUnit.SECONDS && dot > 0) {
                                    val whole = (Duration(result) + Duration(toDuration(parseOverLongComponent(component.substring(0, dot)), unit))).rawValue
                                    val fraction = component.substring(dot).toDouble()
                                    val nanos = convertDurationUnit(fraction, unit, DurationUnit.NANOSECONDS)
                                    val fractionDuration: Long
                                    if (!nanos.isNaN()) {
                                        val rounded = nanos.roundToLong()
                                        fractionDuration =
                                            if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                                                durationOfNanos(rounded)
                                            } else {
                                                durationFromMillis(
                                                    convertDurationUnit(fraction, unit, DurationUnit.MILLISECONDS)
                                                        .roundToLong()
                                                )
                                            }
                                    } else {
                                        io.ktor.http.a_2.j("Duration value cannot be NaN.")
                                        fractionDuration = 0L
                                    }
                                    result = (Duration(whole) + Duration(fractionDuration)).rawValue
                                } else {
                                    // Other components, and seconds without a fraction, go through
                                    // parseOverLongComponent and toDuration and are added to the
                                    // running sum.
                                    result = (Duration(result) + Duration(toDuration(parseOverLongComponent(component), unit))).rawValue
                                }
                                previousUnit = unit
                                continue
                            }
                            io.ktor.http.a_2.j("Missing unit for value " + component)
                            return 0L
                        }
                        io.ktor.http.a_2.a()
                        return 0L
                    }
                    // Negation flips the packed sum; a leading '+' leaves it unchanged.
                    if (isNegative) {
                        return (-Duration(result)).rawValue
                    }
                    return result
                }
                io.ktor.http.a_2.a()
            } else {
                io.ktor.http.a_2.a()
            }
        } else {
            io.ktor.http.a_2.j("No components")
        }
    } else {
        io.ktor.http.a_2.j("The string is empty")
    }
    return 0L
}

fun ensureNotNull(value: Any?, message: String) {
    // Any non-null value returns at once, whatever its content.
    if (value != null) {
        return
    }
    io.ktor.http.a_2.B(message)
}

fun containerOf(source: Source): Container {
    return Container(Holder(source))
}

// Packs milliseconds: the lowest bit marks the millisecond unit.
fun durationOfMillis(millis: Long): Long {
    // For example, 5 ms packs to 11.
    return (millis shl 1) + 1L
}

/**
 * Milliseconds whose nanosecond count fits the nanosecond range are stored as nanoseconds, e.g.
 * 1500 ms becomes 1500000000 ns, packed as 3000000000. Larger values are stored as milliseconds
 * clamped to ±4611686018427387903.
 */
fun durationFromMillis(millis: Long): Long {
    if (-4611686018426L <= millis && millis < 4611686018427L) {
        return durationOfNanos(millis * 1000000)
    }
    return durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
}

fun durationOfNanos(nanos: Long): Long {
    // The lowest bit stays 0, which marks nanoseconds: 7 ns packs to 14. The shift drops the top
    // bit, so inputs must already lie in the range that toDuration and durationFromMillis check.
    return nanos shl 1
}

fun getIntOrThrow(bundle: Bundle, key: String): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // Int.MIN_VALUE alone is ambiguous, because a stored MIN_VALUE and a missing key both return
    // it. Asking again with MAX_VALUE as the default tells them apart: a stored MIN_VALUE still
    // returns MIN_VALUE, while a missing key or a non-int mapping returns MAX_VALUE and goes to
    // Helpers.throwKeyNotFound.
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        Helpers.throwKeyNotFound(key)
    }
    return value
}

// Reuses the task cached on a dispatched delegate when it can be claimed, otherwise creates a new one.
fun getOrCreateTask(delegate: Continuation<Any?>): SuspendedTask? {
    // A continuation that is not a DispatchedCall always gets a new SuspendedTask created with
    // argument 1.
    if (delegate !is DispatchedCall) {
        return SuspendedTask(delegate, 1)
    }
    // The updater is looked up by field name on every call. If that name is absent in the
    // kotlinx.coroutines build in use, getDeclaredField throws NoSuchFieldException.
    val updater = DispatchedCall::class.java.getDeclaredField("_reusableCancellableContinuation\$volatile\$FU").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Any, Any?>
    var reused: SuspendedTask?
    var claimed: SuspendedTask?
    loop@ while (true) {
        val state = updater.get(delegate)
        reused = null
        // An empty field is marked REUSABLE_CLAIMED and nothing is claimed, so a new task is
        // created at the end.
        if (state == null) {
            updater.set(delegate, REUSABLE_CLAIMED)
            claimed = null
            break
        }
        // A cached CancellableContinuationImpl is claimed by a compare-and-set to
        // REUSABLE_CLAIMED. The set is retried while the field still holds that state, and the
        // outer loop rereads the field once it has changed.
        if (state is kotlinx.coroutines.CancellableContinuationImpl<*>) {
            val marker = REUSABLE_CLAIMED
            do {
                if (updater.compareAndSet(delegate, state, marker)) {
                    claimed = state as SuspendedTask
                    break@loop
                }
            } while (updater.get(delegate) === state)
            continue
        }
        // REUSABLE_CLAIMED or a Throwable in the field makes the loop read again. Any other value
        // returns null after the message is passed on.
        if (state !== REUSABLE_CLAIMED && state !is Throwable) {
            io.ktor.http.a_2.i(state, "Inconsistent state ")
            return null
        }
    }
    if (claimed != null) {
        val stateUpdater = SuspendedTask::class.java.getDeclaredField("_state\$volatile\$FU").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Any, Any?>
        val taskState = stateUpdater.get(claimed)
        // A claimed task whose state is a CompletedContinuation with a non-null idempotentResume
        // is detached and not reused, so a new task is returned. Otherwise its decision field and
        // its state are reset, the state to Active.INSTANCE, and the same object is handed back.
        if (Class.forName("kotlinx.coroutines.CompletedContinuation").let { it.isInstance(taskState) && it.getDeclaredField("idempotentResume").apply { isAccessible = true }.get(taskState) != null }) {
            claimed.detachChild()
        } else {
            (SuspendedTask::class.java.getDeclaredField("_decisionAndIndex\$volatile\$FU").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicIntegerFieldUpdater<Any>).set(claimed, 536870911)
            stateUpdater.set(claimed, Class.forName("kotlinx.coroutines.Active").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null))
            reused = claimed
        }
        if (reused != null) {
            return reused
        }
    }
    return SuspendedTask(delegate, 2)
}

fun stringResource(composer: ComposeContext, id: Int): String {
    val impl = composer as ComposeContextImpl
    impl.consume(androidx.compose.ui.platform.h_2.a)
    // h_2.a is consumed first and its value is discarded; h_2.b is cast to Context and its
    // resources resolve id.
    return (impl.consume(androidx.compose.ui.platform.h_2.b) as Context).resources.getString(id)
}

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    // A handler found in the context receives the exception and ends the call. If the handler
    // throws a different exception, that one is wrapped in a RuntimeException with the original
    // added as suppressed; if it rethrows the same object, that object is passed on unchanged.
    // Without a handler the exception goes to handleUncaughtCoroutineException.
    try {
        val handler = context.get(CoroutineExceptionHandler) as CoroutineExceptionHandler?
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        if (exception !== e) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
            wrapped.addSuppressed(exception)
            error = wrapped
        }
        handleUncaughtCoroutineException(context, error)
        return
    }
    handleUncaughtCoroutineException(context, error)
}

fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
    // nextSpanTransition returns the limit when no span of that type begins or ends after the
    // start, so any other result means a span exists. Starting at -1 lets a span beginning at
    // index 0 count.
    return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
}

// Maps a single-bit inset type to its index.
fun insetTypeIndex(type: Int): Int {
    // Each power of two from 1 to 512 maps to its exponent, e.g. 16 gives 4. Zero, combined bits
    // such as 3, and 1024 fall through to the message carrying the type.
    when (type) {
        1 -> return 0
        2 -> return 1
        4 -> return 2
        8 -> return 3
        16 -> return 4
        32 -> return 5
        64 -> return 6
        128 -> return 7
        256 -> return 8
        512 -> return 9
    }
    io.ktor.http.a_2.j(
        androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.g(
            type,
            "type needs to be >= FIRST and <= LAST, type="
        )
    )
    return 0
}

fun isNullValue(bundle: Bundle, key: String): Boolean {
    // Returns true only when the key exists and maps to null; a missing key gives false.
    return bundle.containsKey(key) && bundle.get(key) == null
}

fun isDarkTheme(composer: ComposeContext): Boolean {
    val configuration = (composer as ComposeContextImpl).consume(androidx.compose.ui.platform.h_2.a) as Configuration
    // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 (0x20) is UI_MODE_NIGHT_YES, so only an
    // explicit night mode counts as dark; an undefined night mode gives false.
    return (configuration.uiMode and 0x30) == 32
}

// Splits on ',' and ';', trims the parts and keeps the non-blank ones in order.
fun parseValueSet(value: String): Set<String> {
    // For example, "a, b;;c,a" yields a, b, c. Blank parts from doubled separators are dropped,
    // and the LinkedHashSet keeps the first copy of a duplicate in its original position. An empty
    // string gives an empty set.
    return value.split(',', ';')
        .map { it.trim() }
        .filter { !it.isBlank() }
        .toCollection(LinkedHashSet())
}

// Saturates numbers with more than 16 significant digits instead of overflowing.
fun parseOverLongComponent(value: String): Long {
    val length = value.length
    // The sign is not counted, so the saturation scan starts only when more than 16 characters
    // follow it.
    var index = if (length > 0 && "+-".contains(value[0])) 1 else 0
    if (length - index > 16) {
        var firstSignificant = index
        var allDigits = true
        // Zeros are skipped only while no other digit has been seen, so firstSignificant ends at
        // the first non-zero digit. Any non-digit, such as '.', stops the scan and leaves parsing
        // to toLong.
        while (index < length) {
            val c = value[index]
            if (c == '0') {
                if (firstSignificant == index) {
                    firstSignificant++
                }
            } else if ('1' > c || c >= ':') {
                allDigits = false
                break
            }
            index++
        }
        // For example, the 17 digits 12345678901234567 give Long.MAX_VALUE, and with a leading '-'
        // Long.MIN_VALUE. 00000000000000000012 has only 2 significant digits and parses to 12.
        if (allDigits && length - firstSignificant > 16) {
            if (value[0] == '-') {
                return Long.MIN_VALUE
            }
            return Long.MAX_VALUE
        }
    }
    // A '+' followed by a digit is removed before toLong; other inputs, including "+" alone, go to
    // toLong unchanged.
    if (value.startsWith("+") && length > 1) {
        val c = value[1]
        if ('0' <= c && c < ':') {
            return value.drop(1).toLong()
        }
    }
    return value.toLong()
}

// Closes groups until the index lies inside the current parent group.
fun closeGroupsUntil(writer: SlotWriter, applier: Applier, index: Int) {
    while (true) {
        val parent = writer.parent
        // Stops when index lies strictly between the parent and the current group's end, or when
        // both the parent and index are 0. Otherwise the current parent group is finished and the
        // loop tests the next outer one.
        if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
            return
        }
        writer.skipToGroupEnd()
        // isNode is checked on writer.parent before endGroup, so it tests the group being closed;
        // applier.up() runs only for groups that are nodes.
        if (writer.isNode(writer.parent)) {
            applier.up()
        }
        writer.endGroup()
    }
}
