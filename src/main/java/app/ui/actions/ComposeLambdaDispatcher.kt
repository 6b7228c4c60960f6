/*
 * Implements many small two-argument callbacks in one class. The constructor fixes a captured
 * value and a switchId, and each invoke casts the captured value and both arguments to the types
 * that branch expects, then runs that branch. Most branches are composable bodies: they take a
 * composer and changed flags, and either emit content or skip to the group end. Other branches
 * record snapshot changes for a recomposer, an observer or a channel, check a coroutine context
 * while a flow is collected, or search text and test rectangles. The class keeps no state between
 * calls beyond the captured object, so a switchId paired with the wrong captured type fails at its
 * first cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.actions

import android.graphics.RectF

import com.zaltetec.app.MainActivity

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2

import app.ui.ComposableSingletons
import app.ui.StatusBarColorEffect
import app.ui.BottomNavItem
import app.nav.ViewModelFacade
import app.nav.NavigationComposables
import app.dice.CardFilterViewModel
import app.dice.RollResult
import app.profile.ProfileViewModel
import app.card.ui.CreatureViewModel
import app.pointer.PointerAreaModifier
import app.onboarding.OnboardingKt
import app.onboarding.OnboardingPage
import app.savedstate.ResultHelper
import app.savedstate.ThemeSource
import app.content.SettingsRepository
import app.ui.layout.AppColors
import app.ui.layout.ColorsCompositionLocals

import callbacks.DeferredAction
import kotlinx.coroutines.channels.Channel
import collection.ComposeUtilsKt
import collection.ObjectSets
import kotlinx.coroutines.CancellableContinuation
import common.ComposedModifierKt
import kotlinx.coroutines.Job
import common.JobKey
import composition.Dimension
import composition.RememberEventDispatcher
import filledicons.CloseIcon
import filledicons.FavoriteFilled
import flow.SafeCollector
import graphics.ColorPalette
import layout.Arrangement
import layout.RowKt
import layout.SpacerKt
import material.IconKt
import material.TextKt
import androidx.compose.material3.Typography
import material.TypographyLocals
import node.NodeSetters
import outlinedicons.FavoriteOutlined
import scopes.ScopeCoroutine
import snapshots.SnapshotStateObserver
import snapshots.StateObjectImpl
import ui.Alignments
import ui.EmptyModifier
import wrappers.ScatterSetWrapper

import kotlin.coroutines.CoroutineContext

import org.koin.java.KoinJavaComponent

import runtime.Composer2
import runtime.ComposerImpl
import runtime.ComposerConstants
import runtime.ComposerKt
import runtime.EffectsKt
import runtime.NodeLifecycleCallback
import runtime.RecomposeScope
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RememberedEntry
import runtime.RuntimeErrors

/**
 * Runs the body of one of several small two-argument lambdas, chosen by [switchId].
 */
class ComposeLambdaDispatcher(val captured: Any?, val switchId: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is accepted and dropped, so both constructors produce the same dispatcher.
     */
    constructor(captured: Any?, ignored: Int, switchId: Int) : this(captured, switchId)

    /**
     * In composable branches, p1 is the composer and p2 the changed flags. Branches 0, 1, 4, 13
     * and the default ignore p2 and forward fixed flags instead. Branch 2 returns an Int, 9 and 10
     * a Pair or null, 11 a Boolean, and the rest Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> ad_wrap_fmt(captured as Dimension, p1 as Composer2, ComposerKt.updateChangedFlags(7))
            1 -> actionRepositoryContent(captured as ActionRepository, p1 as Composer2, ComposerKt.updateChangedFlags(1))
            // Acts as one fold step over the emitting coroutine's context. p1 is the running count
            // and p2 the next element; the step checks that element against the collector's own
            // context.
            2 -> {
                val collector = captured as SafeCollector
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This is the collector's element under the same key, or null when the collector's
                // context lacks that key.
                val collectElement = collector.collectContext[key]
                if (key === JobKey.INSTANCE) {
                    val collectJob = collectElement as Job?
                    // Walks up through scope coroutines to the job the emission came from
                    var emissionParent: Job? = null
                    var job: Job? = element as Job
                    while (job != null) {
                        // A ScopeCoroutine that is not the collect job is skipped by moving to its
                        // parent. The first job that is the collect job, or that is not a scope
                        // coroutine, becomes the emission parent.
                        if (job === collectJob || job !is ScopeCoroutine) {
                            emissionParent = job
                            break
                        }
                        job = (job as ScopeCoroutine).parent
                    }
                    // An emission parent that differs from the collect job throws. This also
                    // covers a null collect job met by a non-null parent. When every job on the
                    // chain is a scope coroutine, the walk ends with null and passes against a
                    // null collect job.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element counts as a match only when the collector has a job too, so a
                    // passing check with no collect job adds nothing.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any mismatched non-Job element makes the count hugely negative. Later
                    // increments cannot bring it back to a non-negative value. For example, a
                    // matching Job and a different dispatcher give Int.MIN_VALUE + 1 or
                    // Int.MIN_VALUE, depending on the order.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            // Appends the applied change set to the observer's pending changes without a lock.
            // Null becomes the set itself, one pending set becomes a two-item list, and an
            // existing list gets the new set appended.
            3 -> {
                val observer = captured as SnapshotStateObserver
                val changes = p1 as Set<*>
                val pending = observer.pendingChanges
                outer@ while (true) {
                    val old = pending.get()
                    val updated: Collection<*> = if (old == null) {
                        changes
                    } else if (old is Set<*>) {
                        listOf(old, changes)
                    } else {
                        if (old !is List<*>) {
                            RuntimeErrors.runtimeError("Unexpected notification")
                            okhttp3.a_2.b()
                            return null
                        }
                        old + listOf(changes)
                    }
                    // A failed compareAndSet with pending still equal to old just retries. If
                    // another thread has replaced pending, the merged value is rebuilt from the
                    // new contents.
                    while (!pending.compareAndSet(old, updated)) {
                        if (pending.get() !== old) {
                            continue@outer
                        }
                    }
                    // The executor is invoked only when drainChanges reports true, so a batch of
                    // changes produces one deferred action rather than one per call.
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor.invoke(DeferredAction(observer, 15))
                    }
                    return Unit
                }
            }
            4 -> NavigationComposables.facadeScreen(captured as ViewModelFacade, p1 as Composer2, ComposerKt.updateChangedFlags(1))
            5 -> {
                val activity = captured as MainActivity
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // Bit 0 of the changed flags is passed on. The second argument is true unless the
                // low two bits equal 2; when shouldExecute is false, the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The repository is looked up once from the Koin root scope and kept in the
                    // remembered slot. Later recompositions reuse it instead of querying Koin
                    // again.
                    var repository = composer.rememberedValue()
                    val empty = ComposerConstants.Empty
                    if (repository === empty) {
                        repository = KoinJavaComponent.getKoin().scopeRegistry.rootScope
                            .get<SettingsRepository>(SettingsRepository::class, null, null)
                        composer.updateRememberedValue(repository)
                    }
                    // The theme name is read as state with "dark" as the initial value, so the
                    // first frame is dark until the flow emits.
                    val themeState = ComposerKt.collectAsState((repository as SettingsRepository).themeFlow, "dark", null, composer, 48, 2)
                    val themeName = themeState.value as String
                    // "light" gives false and "system" asks the platform setting; any other name,
                    // "dark" included, stays dark. Each branch opens its own replace group, so
                    // switching branches does not disturb the slot layout of the others.
                    var isDark = true
                    if (themeName == "light") {
                        composer.startReplaceGroup(1671442669)
                        composer.end(false)
                        isDark = false
                    } else if (themeName == "system") {
                        composer.startReplaceGroup(-1608648520)
                        isDark = ThemeSource.isSystemInDarkTheme(composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1671549768)
                        composer.end(false)
                    }
                    // Both checks run, not short-circuited, so the composer records both values
                    // each pass. The effect lambda is rebuilt when either value changed or nothing
                    // is remembered yet.
                    val changedFlag = composer.changed(isDark) or composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (changedFlag || effect === empty) {
                        effect = StatusBarColorEffect(isDark, activity, null)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    EffectsKt.LaunchedEffect(isDark, effect as (Any?, Any?) -> Any?, composer)
                    ColorsCompositionLocals.AppTheme(themeState.value as String, ComposableSingletons.tabIconLambda, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val item = captured as BottomNavItem
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the nav item's label in the theme's labelStyle. All other Text
                    // parameters are left at their defaults.
                    TextKt.Text(item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).labelStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val range = captured as IntRange
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds the prompt from the range's first and last values plus fixed pieces,
                    // so changing the range changes the shown bounds.
                    TextKt.Text(ComposeUtilsKt.formatRange(range.first, range.last, "Введите значение (", "–", ")"),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val viewModel = captured as CardFilterViewModel
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // hasActiveFilters is called twice. The first call picks the filled or
                    // outlined icon, and the second picks the tint: a fixed palette color when
                    // active, otherwise the theme's muted color.
                    val icon = if (viewModel.hasActiveFilters()) FavoriteFilled.getIcon() else FavoriteOutlined.getIcon()
                    val tint: Long
                    if (viewModel.hasActiveFilters()) {
                        composer.startReplaceGroup(1030013117)
                        composer.end(false)
                        tint = ColorPalette.color(4294956800L)
                    } else {
                        composer.startReplaceGroup(1030014424)
                        tint = (composer.consume(ColorsCompositionLocals.LocalColors) as AppColors).mutedColor()
                        composer.end(false)
                    }
                    IconKt.Icon(icon, "Избранное", null, tint, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val chars = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Matching is case-sensitive. Each hit is one character long, so the length in the
                // result is always 1, and null means no character was found from startIndex on.
                val index = sequence.indexOfAny(chars, startIndex, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            10 -> {
                val strings = captured as List<*>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                var found: Pair<Int, String>? = null
                // A list with exactly one string uses a plain indexOf. Any other size, including
                // empty, goes through the position-by-position scan, and an empty list finds
                // nothing.
                if (strings.size == 1) {
                    val single = strings.single() as String
                    val index = sequence.indexOf(single, startIndex, false)
                    if (index >= 0) {
                        found = Pair(index, single)
                    }
                } else {
                    // Positions run from max(startIndex, 0) through sequence.length inclusive. A
                    // startIndex past the length gives an empty range and a null result. The step
                    // of an IntRange is always 1, so only the ascending checks can hold.
                    val indices = IntRange(if (startIndex < 0) 0 else startIndex, sequence.length)
                    val step = indices.step
                    val last = indices.last
                    var index = indices.first
                    if (sequence is String) {
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                // At each position, the first string in list order that matches
                                // wins, even if a later one is longer. With ["ab", "abc"] on
                                // "xabc" from 0, the scan returns position 1 with "ab", giving
                                // Pair(1, 2).
                                val matched = strings.firstOrNull {
                                    (it as String).regionMatches(0, sequence, index, it.length)
                                }
                                if (matched != null) {
                                    found = Pair(index, matched as String)
                                    break
                                }
                                if (index == last) {
                                    break
                                }
                                index += step
                            }
                        }
                    } else if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            val matched = strings.firstOrNull {
                                (it as String).regionMatches(0, sequence, index, it.length, false)
                            }
                            if (matched != null) {
                                found = Pair(index, matched as String)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // Returns the start index and the matched string's length, or null when no
                // position matched.
                return if (found != null) Pair(found.first, found.second.length) else null
            }
            11 -> {
                val holder = captured as okhttp3.a_2
                // Both RectF values are converted before the test.
                val first = ColorPalette.toComposeRect(p1 as RectF)
                val second = ColorPalette.toComposeRect(p2 as RectF)
                // A value of 21 selects an overlap test between the two rectangles. Any other
                // value asks whether the second rectangle contains the first one's center.
                return when (holder.a) {
                    21 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            12 -> {
                val profile = captured as ProfileViewModel
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // "MALE" and "FEMALE" each pick their own symbol; any other value, null
                    // included, falls to the third symbol.
                    val gender = profile.getGender()
                    TextKt.Text(
                        if (gender == "MALE") "\u2642\ufe0f" else if (gender == "FEMALE") "\u2640\ufe0f" else "\u26a7",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).symbolStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> ResultHelper.resultContent(captured as RollResult, p1 as Composer2, ComposerKt.updateChangedFlags(1))
            14 -> {
                val viewModel = captured as CreatureViewModel
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Wraps the entered name in guillemets inside the fixed deletion warning, so
                    // an empty name still yields the full sentence.
                    TextKt.Text(ComposeUtilsKt.concat("«", viewModel.getNameInput(), "» будет удалено из библиотеки. Это нельзя отменить."),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Handles one remembered value, passed as p2. Its checks are independent, so a value
            // that is several of these types gets every matching treatment.
            15 -> {
                val dispatcher = captured as RememberEventDispatcher
                if (p2 is RememberedEntry) {
                    var set = dispatcher.rememberSet
                    // The set is created lazily on the first RememberedEntry. The set and the list
                    // both receive each entry: the list keeps arrival order.
                    if (set == null) {
                        set = ObjectSets.mutableObjectSetOf()
                        dispatcher.rememberSet = set
                    }
                    set.plusAssign(p2)
                    dispatcher.rememberList.add(p2)
                }
                if (p2 is NodeLifecycleCallback) {
                    dispatcher.onNodeCallback(p2)
                }
                if (p2 is RecomposeScope) {
                    p2.release()
                }
                return Unit
            }
            // Records applied snapshot changes for the recomposer while holding stateLock. Nothing
            // is recorded unless the state is Idle or later.
            16 -> {
                val recomposer = captured as Recomposer
                val changes = p1 as Set<*>
                var continuation: Any? = null
                synchronized(recomposer.stateLock) {
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations = recomposer.snapshotInvalidations
                        // The scatter-set path reads the set's backing arrays directly. Both paths
                        // add every changed object, except StateObjectImpl values whose
                        // isReadIn(1) is false.
                        if (changes is ScatterSetWrapper) {
                            val set = changes.set
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Each metadata word covers eight slots; a byte below 0x80 marks a full slot
                                while (true) {
                                    var slot = metadata[i]
                                    if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                        // For words before the last, count is 8. On the last word,
                                        // (i - lastIndex) is 0, and its inverse shifted right by
                                        // 31 is 1, so count is 7 and the loop then breaks. With
                                        // lastIndex 2, words 0 and 1 give 8 slots and word 2 gives
                                        // 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of word i holds element i * 8 + j; for
                                                // example, word 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                if (element is StateObjectImpl) {
                                                    if (element.isReadIn(1)) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low bits for the check above.
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changes) {
                                if (element is StateObjectImpl) {
                                    if (!element.isReadIn(1)) {
                                        continue
                                    }
                                }
                                invalidations.add(element)
                            }
                        }
                        // deriveStateLocked may hand back a continuation waiting for work. It is
                        // captured here and resumed only after the synchronized block ends, so the
                        // resume does not happen while stateLock is held.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            // Forwards the whole change set to the channel at most once. It does so as soon as any
            // element is not a StateObjectImpl or reports isReadIn(4); otherwise it sends nothing.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = captured as Channel<Any?>
                val changes = p1 as Set<*>
                if (changes is ScatterSetWrapper) {
                    val set = changes.set
                    val elements = set.elements
                    val metadata = set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Each metadata word covers eight slots; a byte below 0x80 marks a full slot
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is StateObjectImpl) {
                                            // trySend does not suspend, and its result is ignored.
                                            // A set that cannot be delivered is dropped without
                                            // retry.
                                            channel.trySend(changes)
                                            return Unit
                                        }
                                        if (element.isReadIn(4)) {
                                            channel.trySend(changes)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty plain set returns before the loop, so empty change sets are never sent.
                if (changes.isEmpty()) {
                    return Unit
                }
                for (element in changes) {
                    if (element !is StateObjectImpl || element.isReadIn(4)) {
                        channel.trySend(changes)
                        return Unit
                    }
                }
                return Unit
            }
            18 -> {
                val chip = captured as PointerAreaModifier
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // Emits a row node by hand: padded modifier, row measure policy with vertically
                // centered children, then label text, spacer and close icon as children.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = EmptyModifier.INSTANCE
                    val padded = a_2.o(modifier, 10f, 6f, 6f, 6f)
                    val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 48)
                    val compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(padded, composer)
                    val constructor = NodeSetters.Constructor
                    // A null applier is reported and then thrown, so node creation below always
                    // has an applier.
                    if (composer.applier == null) {
                        ComposerKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition,
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(measurePolicy, NodeSetters.SetMeasurePolicy, composer)
                    ComposerKt.updateNode(localMap, NodeSetters.SetCompositionLocals, composer)
                    val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash setter runs when inserting or when the remembered hash differs,
                    // so an unchanged node is not written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtilsKt.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerKt.updateNode(materialized, NodeSetters.SetModifier, composer)
                    TextKt.Text(chip.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).chipStyle, composer, 0, 0, 65534)
                    SpacerKt.Spacer(d_2.p(modifier, 4f), composer)
                    IconKt.Icon(CloseIcon.getIcon(), "Убрать", d_2.l(modifier, 14f), 0L, composer, 432, 8)
                    // true closes the node group opened by startReusableNode; leaving it out would
                    // break the group nesting of this composer.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> OnboardingKt.OnboardingScreen(captured as OnboardingPage, p1 as Composer2, ComposerKt.updateChangedFlags(1))
        }
        // Reached only by the branches that delegate to another composable; every other branch
        // returns from inside its own body.
        return Unit
    }
}
