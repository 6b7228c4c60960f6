// The compiled forms that ComposableLambda and ComposableLambdaB restart: mode 0 the roller's summary and controls
// (ActionScreenKt2's showRollSummary and StatsSection), mode 1 the filter sheet's number chip and labeled option.
@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

package app.dice

/** SelectorScreensKt.showNumberChip's restart lambda: ComposableLambda's mode 1. */
typealias NumberChipRestart = ComposableLambda

/** SelectorScreensKt.showLabeledOption's restart lambda: ComposableLambdaB's mode 1. */
typealias LabeledOptionRestart = ComposableLambdaB

/**
 * This is the compiled-form overload for ComposableLambda's mode 0. It drops composer and changed
 * and calls the three-argument showRollSummary, which is picked by its argument count, so this
 * function does not call itself. RollControls below does the same for StatsSection.
 */
fun showRollSummary(rollState: DiceRollViewModel, enabled: Boolean, onChange: () -> Unit, composer: y0.q_2?, changed: Int) =
    showRollSummary(rollState, enabled, onChange)

/** The roller's pool controls (StatsSection) as ComposableLambdaB's mode 0 names them. */
fun RollControls(viewModel: DiceRollViewModel, enabled: Boolean, onStart: () -> Unit, onFinish: () -> Unit, composer: y0.q_2?, changed: Int) =
    StatsSection(viewModel, enabled, onStart, onFinish)
