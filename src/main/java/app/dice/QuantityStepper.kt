/*
 * Draws a selectable quantity tile. A box holds a column with an icon tile, a label, a weighted
 * spacer and either a minus/count/plus row or a placeholder spacer; a corner icon button is added
 * inside the box when selected. `selected` drives the tile's background, tint, border and label
 * styling, and whether the stepper and corner button appear. Sizes come from two MutableState
 * values read as Dp, and the function fields are handed to the box and buttons; the count itself
 * is never changed here.
 */
package app.dice

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Preconditions
import composed.ModifierMaterializer
import controls.IconButtons
import font.FontWeightValue
import graphics.Colors
import helpers.KeyHashUpdates
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.TextStyleLocals
import androidx.compose.material3.Typography
import material.TextViews
import node.NodeOps
import runtime.ComposerEngine
import runtime.ComposerHelpers
import runtime.MutableState
import runtime.UiComposer
import style.TextAlignment
import theme.AppColors
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.unit.Dp

/**
 * Fields are fixed per instance. badgeCount is shown as text and sets which stepper buttons are
 * enabled.
 */
class QuantityStepper(
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val topPadding: MutableState,
    @JvmField val leadingIcon: () -> Unit,
    @JvmField val labelResId: Int,
    @JvmField val colors: AppColors,
    @JvmField val spacing: MutableState,
    @JvmField val badgeCount: Int,
    @JvmField val minusContent: () -> Unit,
    @JvmField val plusContent: () -> Unit,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        // Only the two low bits decide: changed = 2 masks to 2 and is not dirty, while 0, 1 or 3
        // are dirty.
        val dirty = (changed and 3) != 2
        val skipFlag = changed and 1
        val engine = composer as ComposerEngine
        val proceed = engine.shouldExecute(skipFlag, dirty)
        val applier = engine.applier
        if (proceed) {
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            val isEnabled = enabled
            val isSelected = selected
            // The tile click is live only when enabled and not selected, so a selected tile
            // ignores taps on its body. topPadding.value must be a Dp or the cast throws.
            val boxModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.e_2.c(fill, isEnabled && !isSelected, null, onClick, 6),
                0.0f, (topPadding.value as Dp).value, 0.0f, 3f, 5
            )
            // The box policy is built from boxAlignment and false before the box node starts.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
            val keyHash = ComposerHelpers.currentKeyHash(engine)
            val localMap = engine.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(boxModifier, engine)
            val factory = NodeOps.nodeFactory
            if (applier == null) {
                ComposerHelpers.invalidApplier()
            }
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposerHelpers.update(boxPolicy, setMeasurePolicy, engine)
            val setLocalMap = NodeOps.setLocalMap
            ComposerHelpers.update(localMap, setLocalMap, engine)
            val setKeyHash = NodeOps.setKeyHash
            // Store the composite key hash on the node when it is new or has changed
            if (engine.inserting || engine.rememberedValue() != keyHash) {
                KeyHashUpdates.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposerHelpers.update(materialized, setModifier, engine)
            // The column is the box's first child and reuses the same fill element as its
            // modifier.
            val column = ColumnPolicies.columnMeasurePolicy(
                Arrangements.columnDefault, Alignments.columnAlignment, engine, 48
            )
            val columnHash = ComposerHelpers.currentKeyHash(engine)
            val columnLocals = engine.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(fill, engine)
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            ComposerHelpers.update(column, setMeasurePolicy, engine)
            ComposerHelpers.update(columnLocals, setLocalMap, engine)
            if (engine.inserting || engine.rememberedValue() != columnHash) {
                KeyHashUpdates.updateKeyHash(columnHash, engine, columnHash, setKeyHash)
            }
            ComposerHelpers.update(columnModifier, setModifier, engine)
            // spacing.value is cast to Dp too, so a non-Dp value throws here; its value sizes the
            // icon tile through d_2.l.
            val tileSize = (spacing.value as Dp).value
            val tileModifier = androidx.compose.foundation.layout.d_2.l(EmptyModifier, tileSize)
            val palette = this.colors
            // Selected: background is accent at 0.18 alpha, tint is accent, border is accent.
            // Unselected: background is Colors.none, tint is content at 0.7 alpha, border is
            // primaryText.
            val background: Long = if (isSelected) {
                Colors.withAlpha(palette.accent(), 0.18f)
            } else {
                Colors.none
            }
            val tint: Long = if (isSelected) {
                palette.accent()
            } else {
                Colors.withAlpha(palette.content(), 0.7f)
            }
            val border = if (isSelected) palette.accent() else palette.primaryText()
            val number = this.labelResId
            IconTiles.iconTile(number, null, tileModifier, background, tint, border, 0L, false, false, null, engine, 12582960, 832)
            // The label comes from labelResId and a fixed string through h_2.g; the same number is
            // the tile's first argument.
            val label = androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.g(
                number, "\u043a"
            )
            val labelStyle = (engine.consume(TextStyleLocals.current) as Typography).itemTitleStyle
            // The label's color and weight follow `selected`, matching the tile's accent when
            // selected.
            val labelWeight = if (isSelected) FontWeightValue.selectedWeight else FontWeightValue.unselectedWeight
            TextViews.text(label, null, if (isSelected) palette.accent() else palette.primaryText(), 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, engine, 0, 0, 65498)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weight-1 spacer takes the column's leftover height, pushing the stepper row or its
            // placeholder to the bottom.
            Spacers.spacer(LayoutWeightElement(1.0f, true), engine)
            if (isSelected) {
                // The two branches use different replace group keys, which keeps their contents
                // apart when `selected` flips.
                engine.startReplaceGroup(-145869884)
                val rowAlignment = Alignments.rowAlignment
                val buttonSize = 28f
                val rowModifier = androidx.compose.foundation.layout.d_2.f(EmptyModifier, buttonSize)
                val row = RowPolicies.rowMeasurePolicy(Arrangements.rowDefault, rowAlignment, engine, 48)
                val rowHash = ComposerHelpers.currentKeyHash(engine)
                val rowLocals = engine.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(rowModifier, engine)
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                ComposerHelpers.update(row, setMeasurePolicy, engine)
                ComposerHelpers.update(rowLocals, setLocalMap, engine)
                if (engine.inserting || engine.rememberedValue() != rowHash) {
                    KeyHashUpdates.updateKeyHash(rowHash, engine, rowHash, setKeyHash)
                }
                ComposerHelpers.update(rowMaterialized, setModifier, engine)
                val count = badgeCount
                // Minus is enabled only for counts above 1 and plus only below 99. Count 1
                // disables minus, 99 disables plus, and 50 enables both; both are disabled when
                // `enabled` is false.
                val canDecrement = isEnabled && count > 1
                val minusModifier = androidx.compose.foundation.layout.d_2.l(EmptyModifier, buttonSize)
                val minusIcon = StepperIcons.decrementIcon
                IconButtons.iconButton(minusContent, minusModifier, canDecrement, null, minusIcon, engine, 196656, 24)
                // The count is shown through toString, so any Int is drawn as given; only the
                // button states depend on the 1 and 99 bounds.
                val countText = count.toString()
                val countModifier = androidx.compose.foundation.layout.d_2.p(EmptyModifier, 26f)
                val countAlign = TextAlignment.countAlign
                TextViews.text(countText, countModifier, 0L, 0L, FontWeightValue.selectedWeight, 0L, TextAlignment(countAlign), 0L, 0, false, 0, 0, null, engine, 196656, 0, 130524)
                val canIncrement = isEnabled && count < 99
                val plusModifier = androidx.compose.foundation.layout.d_2.l(EmptyModifier, buttonSize)
                val plusIcon = StepperIcons.incrementIcon
                IconButtons.iconButton(plusContent, plusModifier, canIncrement, null, plusIcon, engine, 196656, 24)
                engine.end(true)
                // end(true) closes the row node before end(false) closes its replace group, since
                // the row opened inside the group.
                engine.end(false)
            } else {
                engine.startReplaceGroup(-145087196)
                // The unselected spacer uses the same d_2.f call and 28f as the stepper row's
                // modifier.
                Spacers.spacer(androidx.compose.foundation.layout.d_2.f(EmptyModifier, 28f), engine)
                engine.end(false)
            }
            // Closes the column; the corner button that follows is the box's second child.
            engine.end(true)
            if (isSelected) {
                engine.startReplaceGroup(-407835300)
                // The corner button is aligned with cornerAlignment, sized through d_2.l with 30f,
                // given leadingIcon, and enabled whenever `enabled` is.
                val cornerAlignment = Alignments.cornerAlignment
                val cornerModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.b_2.a.align(EmptyModifier, cornerAlignment), 30f
                )
                val cornerIcon = StepperIcons.cornerIcon
                IconButtons.iconButton(leadingIcon, cornerModifier, isEnabled, null, cornerIcon, engine, 196608, 24)
            } else {
                // The unselected branch opens an empty group so the shared end(false) below always
                // has a group to close.
                engine.startReplaceGroup(-494163232)
            }
            engine.end(false)
            // Closes the box node, matching the first startReusableNode in this call.
            engine.end(true)
        } else {
            engine.skipToGroupEnd()
        }
        return Unit
    }
}
