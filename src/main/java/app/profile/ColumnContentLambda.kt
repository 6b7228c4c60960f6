/*
 * Draws one of two size pickers, chosen by role: role 0 draws a padded row with a decrease button,
 * a wide value button and an increase button, and any other role draws a column of four rows
 * holding one button each for the values 1 to 20. Every layout node is emitted by the same steps:
 * build the measure policy, read the key hash and local map, materialize the modifier, start a
 * reusable node, create or reuse it, push the setters, then end it. Click callbacks sit in
 * remembered slots and are rebuilt only when their inputs change or the slot is still empty.
 */
package app.profile

import androidx.compose.foundation.layout.LayoutWeightElement
import b7.ColorPalette
import b7.PaletteColors
import d0.Arrangements
import d0.Columns
import d0.Rows
import e0.Requirements
import app.profile.ComposableLambdas
import k0.Shapes
import k1.Alignments
import k1.EmptyModifier
import k2.NodeSetters
import app.sync2.IntContentLambda
import r1.ColorUtils
import app.ui.actions2.IntCallbackLambda
import t.NodeUpdates
import u6.StateActionLambda
import v0.Buttons
import x9.Modifiers
import y0.Composables
import y0.Composer
import y0.ComposerImpl
import y0.MutableState
import y0.SlotValues

/**
 * size is the selected value, kept within 1 to 20 by the button bounds; role 0 picks the stepper
 * row and any other value picks the grid.
 */
internal class ColumnContentLambda(
    val size: Int,
    val style: ColorPalette,
    val select: (Int) -> Unit,
    val scroll: MutableState<*>,
    val role: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = SlotValues.empty
            if (role == 0) {
                // Row of decrease, value and increase buttons
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // shouldRun is false only when the low two bits of changed equal 2, which lets
                // shouldExecute skip; for example changed 6 (binary 110) gives 2 and may skip,
                // while changed 7 gives 3 and runs.
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    val spacing = 12f
                    val padded = androidx.compose.foundation.layout.a_2.m(EmptyModifier.instance, spacing, 10)
                    val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, impl, 54)
                    val keyHash = Composables.currentKeyHash(impl)
                    val localMap = impl.currentLocalMap()
                    val modifier = Modifiers.materialize(padded, impl)
                    val factory = NodeSetters.factory
                    // The applier is checked before a node is created or reused below.
                    if (impl.applier == null) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    // On first composition a new row node is created; on recomposition the
                    // existing node is reused and only the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(rowPolicy, NodeSetters.setMeasurePolicy, impl)
                    Composables.update(localMap, NodeSetters.setLocalMap, impl)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is pushed only when inserting or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Composables.update(modifier, NodeSetters.setModifier, impl)
                    // At size 1 the decrease button is disabled, so the value cannot drop below 1.
                    val canDecrease = size > 1
                    val decreaseContainer = style.surface()
                    val decreaseContent = style.accent()
                    val cornerSize = 14f
                    val decreaseShape = Shapes.rounded(cornerSize)
                    // The non-short-circuit or makes both comparisons run on every pass, so the
                    // slot reads keep the same order each composition.
                    val decreaseInvalid = impl.changedInt(size) or impl.changed(select)
                    var decrease = impl.rememberedValue()
                    // The decrease callback is rebuilt when size or select changed, or on first
                    // composition when the slot still holds the empty marker.
                    if (decreaseInvalid || decrease === empty) {
                        decrease = IntCallbackLambda(size, select, 2)
                        impl.updateRememberedValue(decrease)
                    }
                    val onDecrease = decrease as Function0<*>
                    Buttons.button(
                        onDecrease, null, canDecrease, decreaseShape, decreaseContainer, decreaseContent,
                        0.0f, 0.0f, null, null, ButtonContents.decrease, impl, 0, 962
                    )
                    // The value button is tinted with the accent colour at 12% alpha, with the
                    // full accent colour as its content colour.
                    val valueContainer = ColorUtils.withAlpha(style.accent(), 0.12f)
                    val valueContent = style.accent()
                    val valueShape = Shapes.rounded(cornerSize)
                    // A weight of 1.0 passes the greater-than-zero rule, so the value button takes
                    // the row width left over by the two side buttons.
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val weighted = LayoutWeightElement(1.0f, true)
                    var valueAction = impl.rememberedValue()
                    // This callback has no change check, so it is built once from scroll and kept
                    // across recompositions.
                    if (valueAction === empty) {
                        valueAction = StateActionLambda(2, scroll)
                        impl.updateRememberedValue(valueAction)
                    }
                    // Where the side buttons pass their enable flags, the value button receives
                    // false, and its label is a composable built from size.
                    Buttons.button(
                        valueAction as Function0<*>, weighted, false, valueShape, valueContainer, valueContent,
                        0.0f, 0.0f, null, null,
                        ComposableLambdas.composableLambda(895055823, IntContentLambda(size, 1), impl), impl, 6, 964
                    )
                    // At size 20 the increase button is disabled, matching the top value of the
                    // grid.
                    val canIncrease = size < 20
                    val increaseContainer = style.surface()
                    val increaseContent = style.accent()
                    val increaseShape = Shapes.rounded(cornerSize)
                    val increaseInvalid = impl.changedInt(size) or impl.changed(select)
                    var increase = impl.rememberedValue()
                    if (increaseInvalid || increase === empty) {
                        increase = IntCallbackLambda(size, select, 3)
                        impl.updateRememberedValue(increase)
                    }
                    Buttons.button(
                        increase as Function0<*>, null, canIncrease, increaseShape, increaseContainer, increaseContent,
                        0.0f, 0.0f, null, null, ButtonContents.increase, impl, 0, 962
                    )
                    // This closes the row node opened by startReusableNode above.
                    impl.end(true)
                } else {
                    // When skipping, the composer jumps past this group and leaves the existing
                    // nodes unchanged.
                    impl.skipToGroupEnd()
                }
                return Unit
            } else {
                // Column of rows, five values per row, for the values 1 to 20
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposerImpl
                // The applier is read once here and reused for the null check inside the execute
                // branch.
                val execute = impl.shouldExecute(changed and 1, shouldRun)
                val applier = impl.applier
                if (execute) {
                    val spacing = 8f
                    val arrangement = Arrangements.spacedBy(spacing)
                    val columnPolicy = Columns.measurePolicy(arrangement, Alignments.start, impl, 6)
                    val keyHash = Composables.currentKeyHash(impl)
                    val localMap = impl.currentLocalMap()
                    val modifier = Modifiers.materialize(EmptyModifier.instance, impl)
                    val factory = NodeSetters.factory
                    if (applier == null) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(columnPolicy, NodeSetters.setMeasurePolicy, impl)
                    Composables.update(localMap, NodeSetters.setLocalMap, impl)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Composables.update(modifier, NodeSetters.setModifier, impl)
                    // The replace group wraps the row loop, so the generated rows form their own
                    // group within the column node.
                    impl.startReplaceGroup(1948953942)
                    // chunked(5) turns 1..20 into four lists: 1 to 5, 6 to 10, 11 to 15 and 16 to
                    // 20, each becoming one row.
                    val rows = (1..20).toList().chunked(5)
                    for (rowItems in rows) {
                        val rowModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f)
                        val rowArrangement = Arrangements.spacedBy(spacing)
                        val rowPolicy = Rows.measurePolicy(rowArrangement, Alignments.top, impl, 6)
                        val rowKeyHash = Composables.currentKeyHash(impl)
                        val rowLocalMap = impl.currentLocalMap()
                        val materializedRow = Modifiers.materialize(rowModifier, impl)
                        val rowFactory = NodeSetters.factory
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(rowFactory)
                        } else {
                            impl.useNode()
                        }
                        Composables.update(rowPolicy, NodeSetters.setMeasurePolicy, impl)
                        Composables.update(rowLocalMap, NodeSetters.setLocalMap, impl)
                        val setRowKeyHash = NodeSetters.setKeyHash
                        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                            NodeUpdates.updateKeyHash(rowKeyHash, impl, rowKeyHash, setRowKeyHash)
                        }
                        Composables.update(materializedRow, NodeSetters.setModifier, impl)
                        // Each row opens its own replace group around its five buttons.
                        impl.startReplaceGroup(2101572544)
                        for (col in rowItems) {
                            if (!(1.0f > 0.0)) {
                                Requirements.fail("invalid weight; must be greater than zero")
                            }
                            val weighted = LayoutWeightElement(1.0f, true)
                            // Only the button whose value equals size is highlighted; with size 7,
                            // button 7 gets the accent colour with onAccent text and the other
                            // nineteen get the surface colour with the text colour.
                            val container = if (size == col) style.accent() else style.surface()
                            val content = if (size == col) PaletteColors.onAccent else style.text()
                            val shape = Shapes.rounded(12f)
                            // Each button's callback is rebuilt when select changes or when that
                            // button's value changes.
                            val invalid = impl.changed(select) or impl.changedInt(col)
                            var onSelect = impl.rememberedValue()
                            if (invalid || onSelect === empty) {
                                // The callback captures the button value, select and scroll, so a
                                // tap acts on that value.
                                onSelect = kotlinx.serialization.internal.a_2(col, select, scroll)
                                impl.updateRememberedValue(onSelect)
                            }
                            Buttons.button(
                                onSelect as Function0<*>, weighted, false, shape, container, content,
                                0.0f, 0.0f, null, null,
                                ComposableLambdas.composableLambda(-825063706, IntContentLambda(col, 2), impl), impl, 0, 964
                            )
                        }
                        // The row's replace group is closed before its node, in the reverse order
                        // of opening.
                        impl.end(false)
                        impl.end(true)
                    }
                    // This closes the outer replace group and then the column node, matching the
                    // order they were opened in.
                    impl.end(false)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
        }
    }
}
