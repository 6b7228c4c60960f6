/*
 * Bundles many unrelated UI bodies into one function object. Three captured values and an integer
 * kind are stored at construction, and each call to invoke casts the captures and both arguments
 * to the types that kind expects, then runs that body. Most kinds are composable content: they
 * either emit a layout node directly through the composer's node calls and fill it with text or
 * buttons, or they forward their captures to another composable with recomputed change flags. Kind
 * 2 instead receives two Floats and launches a navigation effect in a coroutine scope. Kinds 7, 8,
 * 9 and 11 keep their click handlers in the composer's remembered slots so that recomposition can
 * reuse them.
 */
package app.ui.actions

import app.card.ui.CreatureLambdas
import app.card.ui.CreatureViewModel
import androidx.navigation.NavBackStackEntry
import app.dice.ActionScreenKt2
import app.dice.DiceRollViewModel
import app.nav.NavigationEffect
import app.profile.CharacterType
import app.profile.ComposableLambdas
import app.profile.ProfileViewModel
import app.ui.actions2.RaceChips
import app.ui.actions2.TabLabels
import buttons.ActionButton
import buttons.ActionUpdater
import coroutines.RetryDelay
import cursor.CursorUtil
import expressions.DiceExpression
import font.FontWeights
import graphics.Color2
import helpers.NodeUpdates
import input.Runnable2
import lambdas.Dimension
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.Spacers
import material.Texts
import material.ThemeSource
import material.TypographyLocals
import menu.ActionItem
import menu.ActionLambdas
import node.NodeSetters
import pickers.ValueRange
import ranges.NumberRange
import routing.RouteOptions
import runtime.ActiveComposer
import runtime.BoolState
import runtime.ComposeRuntime
import runtime.Composer2
import runtime.ComposerConstants
import runtime.ComposerEmpty
import app.pointer.drawValuePicker
import app.pointer.showNumberGrid
import app.pointer.showSelectionSheet
import app.pointer.SpellFastScrollIndex
import androidx.compose.animation.core.SeekableTransitionState
import state.StateUpdateLambda
import kotlinx.coroutines.CoroutineScope
import support.ModifierMaterializer
import theme.ColorPalette
import theme.ColorsCompositionLocals
import theme.Spacing
import ui.Alignments
import ui.ModifierCompanion
import androidx.compose.ui.Modifier
import units.Measures

/**
 * Shared two-argument lambda body; [kind] selects which captured values are rendered or launched.
 */
class ComposeContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {

    // The first int is ignored; only the second selects the kind.
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, ignored: Int, kind: Int) :
        this(captured1, captured2, captured3, kind)

    /**
     * Takes its arguments in a different order from the stored fields. The palette becomes
     * captured1, the heading captured2 and the accent colour captured3, and kind is fixed at 4,
     * which is the layout the kind 4 branch casts back out. Passing the same values to the primary
     * constructor in declaration order would make that branch fail its casts.
     */
    constructor(accentColor: Color2?, colorPalette: ColorPalette?, heading: String?) :
        this(colorPalette, heading, accentColor, 4)

    /**
     * Reads its two parameters differently for each kind. For composable kinds the first is the
     * composer and the second is an Int of change flags, while kind 2 expects both to be Floats. A
     * capture or argument of the wrong type for the chosen kind throws ClassCastException at its
     * cast. Any kind not listed, including negative values or anything above 13, falls through to
     * the value-picker branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed1: Any?): Any {
        val modifierCompanion = ModifierCompanion.instance
        // This marker is what rememberedValue returns for a slot that was never written. Kinds 7,
        // 8, 9 and 11 compare against it by identity to decide when to build and store a handler.
        val emptyValue = ComposerEmpty.marker
        return when (kind) {
            0 -> {
                val colors = captured1 as ColorPalette
                val title = captured2 as String
                val subtitle = captured3 as String
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                // The skip test looks only at the two lowest bits of changed: flags is false
                // exactly when they equal 2. For example, changed = 2 gives flags false with bit 0
                // = 0, while changed = 3 gives flags true with bit 0 = 1. shouldExecute decides
                // from these two values whether to run the body.
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, Spacing.medium)
                    val columnArrangement = Arrangements.top
                    // The column policy takes the top arrangement and start alignment, so the
                    // title, spacer and subtitle stack vertically in the order they are emitted
                    // below.
                    val columnMeasure = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignments.horizontalStart, composer2, 0)
                    val keyHash = ComposeRuntime.currentKeyHash(composer2)
                    val compositionLocalMap = composer2.currentLocals()
                    val materializedModifier = ModifierMaterializer.materialize(modifier, composer2)
                    val factory = NodeSetters.factory
                    // Emitting a node requires an applier. When there is none, invalidApplier is
                    // called and a NullPointerException is thrown before any node is started.
                    if (composer2.applier == null) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer2.startNode()
                    // On first composition a fresh node is built from the factory. On
                    // recomposition the existing node at this position is reused, and only the
                    // setters that follow update it.
                    if (composer2.inserting) composer2.createNode(factory) else composer2.useNode()
                    ComposeRuntime.setNodeValue(columnMeasure, NodeSetters.setMeasurePolicy, composer2)
                    ComposeRuntime.setNodeValue(compositionLocalMap, NodeSetters.setLocals, composer2)
                    val setter = NodeSetters.setKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten on
                    // every pass.
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer2, keyHash, setter)
                    }
                    ComposeRuntime.setNodeValue(materializedModifier, NodeSetters.setModifier, composer2)
                    val typographyLocal = TypographyLocals.local
                    // The title style comes from the typography local, while its colour comes from
                    // the palette captured at construction.
                    val textStyle = (composer2.consume(typographyLocal) as ThemeSource).titleText
                    val titleColor = colors.primaryText()
                    // The title is the only text here given the heading font weight. The subtitle
                    // below passes null in that position.
                    Texts.text(
                        title,
                        null,
                        titleColor,
                        0L,
                        FontWeights.heading,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer2,
                        196608,
                        0,
                        65498
                    )
                    val widthSpacer = Measures.base
                    // A spacer separates the title from the subtitle, so the order of these three
                    // calls is the visual order inside the column.
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 2), composer2)
                    val metaStyle = (composer2.consume(typographyLocal) as ThemeSource).bodyText
                    Texts.text(
                        subtitle,
                        null,
                        colors.secondaryText(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        metaStyle,
                        composer2,
                        0,
                        0,
                        65530
                    )
                    // Closes the node opened by startNode. It must come after the last child, or
                    // later text would be emitted outside the column.
                    composer2.end(true)
                } else {
                    // When execution is skipped, nothing is emitted and the output previously
                    // produced for this group is kept.
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Kind 1 forwards the back-stack entry, route options and dimension to another
                // composable. The incoming Int is only type-checked, and the flags passed on are
                // derived from the fixed value 385.
                val navigationEntry = captured1 as NavBackStackEntry
                val routeOptions = captured2 as RouteOptions
                val dimension = captured3 as Dimension
                val composerState = composer as Composer2
                changed1 as Int
                androidx.datastore.preferences.protobuf.b2_2.e(navigationEntry, routeOptions, dimension, composerState, ComposeRuntime.updateChangedFlags(385))
                Unit
            }

            2 -> {
                val scope = captured1 as CoroutineScope
                val listState = captured2 as SeekableTransitionState<Any?>
                val focusedEntry = captured3 as NavBackStackEntry
                // Kind 2 is not composable content: both arguments are Floats. The first becomes
                // the value handed to NavigationEffect, and the second is only type-checked.
                val focusedValue = composer as Float
                changed1 as Float
                // Launches through RetryDelay in the captured scope, so the effect's lifetime is
                // tied to that scope rather than to this call, and invoke returns at once.
                RetryDelay.launchWithDelay(
                    scope,
                    null,
                    NavigationEffect(focusedValue, listState, focusedEntry, null),
                    3
                )
                Unit
            }

            3 -> {
                // Kind 3 forwards the modifier, callback and dimension to the cursor renderer,
                // with flags derived from 385 in the same way as kind 1.
                val modifier = captured1 as Modifier
                val onAction = captured2 as () -> Unit
                val dimension = captured3 as Dimension
                val composerState = composer as Composer2
                changed1 as Int
                CursorUtil.renderCursor(modifier, onAction, dimension, composerState, ComposeRuntime.updateChangedFlags(385))
                Unit
            }

            4 -> {
                // Kind 4 reads the captures in the order the secondary constructor stored them:
                // palette first, heading second, accent colour third.
                val accentColor = captured3 as Color2?
                val colorPalette = captured1 as ColorPalette
                val heading = captured2 as String
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    // The heading's padding comes from the medium and small spacing values, and
                    // the modifier is passed to the text rather than to a wrapping layout node.
                    val modifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, Spacing.medium, Spacing.small)
                    val bodyText = (composer2.consume(TypographyLocals.local) as ThemeSource).smallText
                    // A non-null accent colour overrides the palette. With null, the palette's
                    // primary text colour is used instead.
                    val resolvedBodyColor = if (accentColor != null) accentColor.value else colorPalette.primaryText()
                    Texts.text(heading, modifier, resolvedBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyText, composer2, 48, 0, 65528)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            // Kind 5 hands the callback, dice expression and roll view model to the view-model
            // host screen, with flags derived from the fixed value 7.
            5 -> {
                val onAction = captured1 as () -> Unit
                val diceExpression = captured2 as DiceExpression
                val viewModel = captured3 as DiceRollViewModel
                val composerState = composer as Composer2
                changed1 as Int
                ActionScreenKt2.ViewModelHost(onAction, diceExpression, viewModel, composerState, ComposeRuntime.updateChangedFlags(7))
                Unit
            }

            6 -> {
                // Kind 6 passes the value callback, the second action and the menu item on to
                // renderActions, with flags derived from 1.
                val dbCallback = captured1 as (Any?) -> Unit
                val action2 = captured2 as () -> Unit
                val actionItem = captured3 as ActionItem
                val composerState = composer as Composer2
                changed1 as Int
                ActionUpdater.renderActions(dbCallback, action2, actionItem, composerState, ComposeRuntime.updateChangedFlags(1))
                Unit
            }

            7 -> {
                // Kind 7 builds a column holding two buttons. The shared state goes to both
                // handlers, while firstState is paired only with the first button and secondState
                // only with the second.
                val sharedState = captured1 as BoolState
                val firstState = captured2 as BoolState
                val secondState = captured3 as BoolState
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    val columnArrangement = Arrangements.top
                    val columnMeasure = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignments.horizontalStart, composer2, 0)
                    val keyHash = ComposeRuntime.currentKeyHash(composer2)
                    val compositionLocalMap = composer2.currentLocals()
                    val materializedModifier = ModifierMaterializer.materialize(modifierCompanion, composer2)
                    val factory = NodeSetters.factory
                    if (composer2.applier == null) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer2.startNode()
                    if (composer2.inserting) composer2.createNode(factory) else composer2.useNode()
                    ComposeRuntime.setNodeValue(columnMeasure, NodeSetters.setMeasurePolicy, composer2)
                    ComposeRuntime.setNodeValue(compositionLocalMap, NodeSetters.setLocals, composer2)
                    val setter = NodeSetters.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer2, keyHash, setter)
                    }
                    ComposeRuntime.setNodeValue(materializedModifier, NodeSetters.setModifier, composer2)
                    // The first button's handler is created only while its slot still holds the
                    // empty marker. After that, every recomposition reuses the same
                    // StateUpdateLambda of kind 3.
                    var actionForA = composer2.rememberedValue()
                    if (actionForA === emptyValue) {
                        actionForA = StateUpdateLambda(sharedState, firstState, 3)
                        composer2.updateRememberedValue(actionForA)
                    }
                    ActionButton.show(actionForA as () -> Unit, null, false, null, null, null, ActionLambdas.firstButtonContent, composer2, 805306374, 510)
                    var secondActionForB = composer2.rememberedValue()
                    // The second button follows the same create-once pattern, with a
                    // StateUpdateLambda of kind 4 built from the shared state and secondState.
                    if (secondActionForB === emptyValue) {
                        secondActionForB = StateUpdateLambda(sharedState, secondState, 4)
                        composer2.updateRememberedValue(secondActionForB)
                    }
                    ActionButton.show(secondActionForB as () -> Unit, null, false, null, null, null, ActionLambdas.secondButtonContent, composer2, 805306374, 510)
                    // Closes the column only after both buttons have been emitted, so both are its
                    // children.
                    composer2.end(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                // Kind 8 shows a single action button whose click handler is an ActionRunner of
                // kind 9 built from the feedback runnable, the menu item and the shared state.
                val feedback = captured1 as Runnable2
                val actionItem = captured2 as ActionItem
                val sharedState = captured3 as BoolState
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    // The non-short-circuit or evaluates both changed checks on every pass. The
                    // handler is rebuilt when feedback or actionItem differs from the previous
                    // pass, or when the slot is still empty. sharedState is not part of this test.
                    val shouldKeepValue = composer2.changed(feedback) or composer2.changed(actionItem)
                    val cachedAction = composer2.rememberedValue()
                    val action3 = if (shouldKeepValue || cachedAction === emptyValue) {
                        val newAction3 = ActionRunner(feedback, actionItem, sharedState, 9)
                        composer2.updateRememberedValue(newAction3)
                        newAction3
                    } else {
                        cachedAction
                    }
                    // The button receives whichever handler survived the check, the cached one or
                    // the one just stored.
                    ActionButton.show(action3 as () -> Unit, null, false, null, null, null, ActionLambdas.actionButtonContent, composer2, 805306368, 510)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                // Kind 9 mirrors kind 8 for the profile screen, but builds an ActionRunner of kind
                // 11 and shows it through renderLabel with the profile label content.
                val viewModel = captured1 as ProfileViewModel
                val action2 = captured2 as () -> Unit
                val sharedState = captured3 as BoolState
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    // The view model is compared with changed, while the callback is compared with
                    // changedInstance. A new lambda instance therefore rebuilds the handler even
                    // if it behaves the same.
                    val shouldKeepValue = composer2.changed(viewModel) or composer2.changedInstance(action2)
                    val cachedAction = composer2.rememberedValue()
                    val action3 = if (shouldKeepValue || cachedAction === emptyValue) {
                        val newAction3 = ActionRunner(viewModel, action2, sharedState, 11)
                        composer2.updateRememberedValue(newAction3)
                        newAction3
                    } else {
                        cachedAction
                    }
                    ActionUpdater.renderLabel(action3 as () -> Unit, null, false, null, ComposableLambdas.labelContent, composer2, 196608, 30)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                // Kind 10 lays out one row for a character entry: a class tab or race chip
                // followed by the name as a label, with selection read from the captured view
                // model.
                val characterType = captured1 as CharacterType
                val displayName = captured2 as String
                val viewModel = captured3 as ProfileViewModel
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val horizontalPadding = Spacing.large
                    val columnArrangement = Measures.base
                    val spacedModifier = androidx.compose.foundation.layout.a_2.m(fillModifier, horizontalPadding, 14)
                    val alignmentVertical = Alignments.verticalCenter
                    val rowArrangement = Arrangements.start
                    // Children are spaced by the medium spacing and centred vertically. The row is
                    // filled and padded by the modifier built just above and materialized before
                    // emission.
                    val rowMeasure = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(Spacing.medium), alignmentVertical, composer2, 54)
                    val keyHash = ComposeRuntime.currentKeyHash(composer2)
                    val compositionLocalMap = composer2.currentLocals()
                    val materializedModifier = ModifierMaterializer.materialize(spacedModifier, composer2)
                    val factory = NodeSetters.factory
                    if (composer2.applier == null) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer2.startNode()
                    if (composer2.inserting) composer2.createNode(factory) else composer2.useNode()
                    ComposeRuntime.setNodeValue(rowMeasure, NodeSetters.setMeasurePolicy, composer2)
                    ComposeRuntime.setNodeValue(compositionLocalMap, NodeSetters.setLocals, composer2)
                    val setter = NodeSetters.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer2, keyHash, setter)
                    }
                    ComposeRuntime.setNodeValue(materializedModifier, NodeSetters.setModifier, composer2)
                    // Class entries draw a tab label, and all other types draw a race chip. For
                    // example, a CLASS entry named Wizard is drawn selected when selectedClassName
                    // returns Wizard, while a race entry is compared with selectedRaceName. Each
                    // branch runs in its own replace group with a distinct key, so switching type
                    // replaces the earlier content instead of reusing its slots.
                    if (characterType == CharacterType.CLASS) {
                        composer2.startReplaceGroup(-1842806565)
                        TabLabels.tabLabel(
                            displayName,
                            null,
                            0.0f,
                            displayName == viewModel.selectedClassName(),
                            composer2,
                            0,
                            6
                        )
                        // Closes the class branch's replace group before the shared label is
                        // emitted, keeping the two branches' groups balanced.
                        composer2.end(false)
                    } else {
                        composer2.startReplaceGroup(-1842555682)
                        RaceChips.RaceChip(
                            displayName,
                            null,
                            32,
                            displayName == viewModel.selectedRaceName(),
                            composer2,
                            384,
                            2
                        )
                        composer2.end(false)
                    }
                    // After either branch, the name is drawn again as a label. Its colour comes
                    // from the colors composition local, not from a captured palette.
                    val labelStyle = (composer2.consume(TypographyLocals.local) as ThemeSource).labelText
                    val labelColor = (composer2.consume(ColorsCompositionLocals.localColors) as ColorPalette).primaryText()
                    Texts.text(displayName, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 65530)
                    // Closes the row node, so the tab or chip and the label stay its only
                    // children.
                    composer2.end(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                // Kind 11 mirrors kind 9 for the creature view model. It builds an ActionRunner of
                // kind 13 and uses the creature label content.
                val viewModel = captured1 as CreatureViewModel
                val action2 = captured2 as () -> Unit
                val sharedState = captured3 as BoolState
                val composer2 = composer as ActiveComposer
                val changed = changed1 as Int
                val flags = (changed and 3) != 2
                if (composer2.shouldExecute(changed and 1, flags)) {
                    val key = ComposerConstants.traceMarker
                    val shouldKeepValue = composer2.changed(viewModel) or composer2.changedInstance(action2)
                    val cachedAction = composer2.rememberedValue()
                    val action3 = if (shouldKeepValue || cachedAction === emptyValue) {
                        val newAction3 = ActionRunner(viewModel, action2, sharedState, 13)
                        composer2.updateRememberedValue(newAction3)
                        newAction3
                    } else {
                        cachedAction
                    }
                    ActionUpdater.renderLabel(action3 as () -> Unit, null, false, null, CreatureLambdas.labelContent, composer2, 196608, 30)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                // Kind 12 shows a number grid for the captured range, marking the numbers in the
                // selected set and reporting choices through the callback.
                val range = captured1 as NumberRange
                val selected = captured2 as Set<Int>
                val dbCallback = captured3 as (Any?) -> Unit
                val composerState = composer as Composer2
                changed1 as Int
                showNumberGrid(
                    range,
                    selected,
                    dbCallback,
                    composerState,
                    ComposeRuntime.updateChangedFlags(1)
                )
                Unit
            }

            13 -> {
                // Kind 13 shows a selection sheet over the option list, with the selected set and
                // callback passed unchanged and flags derived from 7.
                val options = captured1 as List<*>
                val selected = captured2 as Set<*>
                val dbCallback = captured3 as (Any?) -> Unit
                val composerState = composer as Composer2
                changed1 as Int
                showSelectionSheet(
                    options,
                    selected,
                    dbCallback,
                    composerState,
                    ComposeRuntime.updateChangedFlags(7)
                )
                Unit
            }

            else -> {
                // This fallback serves every kind not matched above. It draws a value picker from
                // the range, scroll index and modifier, and the casts fail if the captures are of
                // other types.
                val valueRange = captured1 as ValueRange
                val scrollIndex = captured2 as SpellFastScrollIndex
                val modifier = captured3 as Modifier
                val composerState = composer as Composer2
                changed1 as Int
                drawValuePicker(
                    valueRange,
                    scrollIndex,
                    modifier,
                    composerState,
                    ComposeRuntime.updateChangedFlags(1)
                )
                Unit
            }
        }
    }
}
