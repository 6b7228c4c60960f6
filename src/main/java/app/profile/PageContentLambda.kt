/*
 * Draws the profile page body: while the view model's loaded flag is false it shows a full-size
 * box holding a progress indicator, and once the flag is true it hands the page to ActionSource.
 * Each branch runs inside its own replace group, so switching from loading to loaded replaces the
 * slot contents. The loaded branch remembers an action built from the focus manager and keyboard
 * and a setter built from scrollState, and passes them with the view model, enabled flag, haptics
 * and onClick.
 */
package app.profile

import b7.ColorPalette
import b7.Palettes
import d0.Boxes
import k1.Alignments
import k2.NodeSetters
import platform.KeyboardController
import focus.FocusManager
import app.ui.actions2.ActionLambda
import app.ui.actions2.StateLambda
import t.NodeUpdates
import v0.Indicators
import v4.ActionSource
import x9.Modifiers
import y0.Composables
import y0.Composer
import y0.ComposerImpl
import y0.MutableState
import y0.SlotValues
import feedback.FeedbackProvider

internal class PageContentLambda(
    val state: ProfileViewModel,
    val enabled: Boolean,
    val haptics: FeedbackProvider,
    val focusManager: FocusManager,
    val keyboard: KeyboardController,
    val onClick: () -> Unit,
    val scrollState: MutableState<*>
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val shouldRun = (changed and 3) != 2
        val impl = composer as ComposerImpl
        // With the same bit rule as other composable lambdas here, a changed value whose low two
        // bits equal 2 lets the composer skip this body.
        if (impl.shouldExecute(changed and 1, shouldRun)) {
            // A false loaded flag shows the progress box; a true flag shows the content.
            if (!(state.loaded.value as Boolean)) {
                // Full-size box holding a progress indicator
                impl.startReplaceGroup(1565848994)
                val fill = androidx.compose.foundation.layout.d_2.c
                val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = Composables.currentKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val modifier = Modifiers.materialize(fill, impl)
                val factory = NodeSetters.factory
                if (impl.applier == null) {
                    Composables.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.update(measurePolicy, NodeSetters.setMeasurePolicy, impl)
                Composables.update(localMap, NodeSetters.setLocalMap, impl)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Composables.update(modifier, NodeSetters.setModifier, impl)
                // The indicator colour is the accent of the palette read from the composition
                // local, so it follows the current theme.
                Indicators.progress(
                    null,
                    (impl.consume(Palettes.localPalette) as ColorPalette).accent(),
                    0.0f, 0L, 0, impl, 0, 29
                )
                // The box node is ended first and then the replace group that wraps it.
                impl.end(true)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1566123654)
                // The action is rebuilt when the focus manager instance or the keyboard changes;
                // the non-short-circuit or keeps both slot reads running.
                val invalid = impl.changedInstance(focusManager) or impl.changed(keyboard)
                var action = impl.rememberedValue()
                val empty = SlotValues.empty
                if (invalid || action === empty) {
                    action = ActionLambda(focusManager, 11, keyboard)
                    impl.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                var setter = impl.rememberedValue()
                // The setter has no change check, so it is built once from scrollState and reused
                // after that.
                if (setter === empty) {
                    setter = StateLambda(5, scrollState)
                    impl.updateRememberedValue(setter)
                }
                val onSet = setter as Function1<*, *>
                ActionSource(state, enabled, haptics, onAction, onSet, onClick, impl, 24576)
                // This closes the replace group opened for the loaded branch.
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
