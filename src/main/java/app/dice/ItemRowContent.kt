/*
 * Renders one of four text layouts into the composer, picked by `variant`, showing `title` and
 * `subtitle`. Each branch casts its arguments, works out a dirty flag from `changed`, and asks the
 * engine whether to run. If it runs, every node is emitted in the same order: build a measure
 * policy, read the key hash and local map, materialize a modifier, start or reuse a node, push
 * those four values onto it, emit children, then close it. Variant 0 emits a single column; the
 * others emit a row holding a weighted text column and a trailing icon.
 */
package app.dice

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Preconditions
import composed.ModifierMaterializer
import font.FontWeightValue
import helpers.KeyHashUpdates
import icons.RowIcons
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import androidx.compose.foundation.layout.RowScope
import layout.RowPolicies
import layout.Spacers
import material.IconViews
import material.TextStyleLocals
import androidx.compose.material3.Typography
import material.TextViews
import node.NodeOps
import runtime.ComposerEngine
import runtime.ComposerHelpers
import runtime.UiComposer
import theme.AppColors
import theme.Dimens
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier

/**
 * The three values are captured once and `variant` picks the branch in invoke, so an instance
 * always renders the same layout. Any value other than 0, 1 or 2 falls to the last branch.
 */
class ItemRowContent(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts the untyped arguments. A receiver of the wrong scope, a composer that is
     * not a ComposerEngine, or a non-Int flag argument throws ClassCastException before anything
     * is emitted. The result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (variant) {
        0 -> {
            receiver as RowScope
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            // The body is skipped only when bits 0 and 4 of `changed` mask to exactly 16. For
            // example, changed = 16 is not dirty, while changed = 17 (masks to 17) and changed = 0
            // (masks to 0) are both dirty.
            val dirty = (changed and 0x11) != 16
            val engine = composer as ComposerEngine
            // The low bit goes to the engine along with the dirty result. When the engine
            // declines, the else branch skips the whole group and emits nothing new.
            if (engine.shouldExecute(changed and 1, dirty)) {
                val column = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnDefault, Alignments.columnAlignment, engine, 48
                )
                val keyHash = ComposerHelpers.currentKeyHash(engine)
                val localMap = engine.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(EmptyModifier, engine)
                val factory = NodeOps.nodeFactory
                // The applier check runs before startReusableNode, so a missing applier is
                // reported before any node work begins.
                if (engine.applier == null) {
                    ComposerHelpers.invalidApplier()
                }
                engine.startReusableNode()
                // While inserting, a new node is built from the shared factory. Otherwise the node
                // already at this position is reused, and only the updates below change it.
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                // The four updates run in a fixed order: measure policy, local map, key hash, then
                // modifier. Every node in this file repeats that order.
                ComposerHelpers.update(column, NodeOps.setMeasurePolicy, engine)
                ComposerHelpers.update(localMap, NodeOps.setLocalMap, engine)
                val setKeyHash = NodeOps.setKeyHash
                // Store the composite key hash on the node when it is new or has changed
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    KeyHashUpdates.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                ComposerHelpers.update(modifier, NodeOps.setModifier, engine)
                // The typography and colors locals are consumed again for the subtitle instead of
                // reusing the first read, so each text gets the value current at its own call.
                val typography = TextStyleLocals.current
                val titleStyle = (engine.consume(typography) as Typography).headerTitleStyle
                val titleWeight = FontWeightValue.headerWeight
                val colors = ThemeLocals.colors
                val titleColor = (engine.consume(colors) as AppColors).accent()
                // The title gets headerTitleStyle, headerWeight and the accent color. The subtitle
                // below passes null for weight and uses primaryText.
                TextViews.text(title, null, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, engine, 196608, 0, 65498)
                val subtitleStyle = (engine.consume(typography) as Typography).headerSubtitleStyle
                val subtitleColor = (engine.consume(colors) as AppColors).primaryText()
                TextViews.text(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, engine, 0, 0, 65530)
                // Closes the column node started above. Each startReusableNode needs one end(true)
                // so the engine's group nesting stays balanced.
                engine.end(true)
            } else {
                engine.skipToGroupEnd()
            }
            Unit
        }

        // Emits an outer row node, then a nested column node for the two texts, then a trailing
        // icon after the column.
        1 -> {
            receiver as ColumnScope
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            val dirty = (changed and 0x11) != 16
            val engine = composer as ComposerEngine
            val proceed = engine.shouldExecute(changed and 1, dirty)
            val applier = engine.applier
            if (proceed) {
                // The row modifier passes EmptyModifier through d_2.d with 1.0f and then a_2.l
                // with Dimens.padding. The inner column does not use this modifier.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f), Dimens.padding
                )
                // Uses the default row arrangement, where variant 2 and the last branch use
                // spacedRow.
                val row = RowPolicies.rowMeasurePolicy(Arrangements.rowDefault, Alignments.rowAlignment, engine, 48)
                val keyHash = ComposerHelpers.currentKeyHash(engine)
                val localMap = engine.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, engine)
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
                // The setters are held in locals because the nested column node reuses the same
                // four.
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposerHelpers.update(row, setMeasurePolicy, engine)
                val setLocalMap = NodeOps.setLocalMap
                ComposerHelpers.update(localMap, setLocalMap, engine)
                val setKeyHash = NodeOps.setKeyHash
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    KeyHashUpdates.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposerHelpers.update(materialized, setModifier, engine)
                // Guards the weight passed to LayoutWeightElement on the next line; a weight must
                // be greater than zero.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true makes the text column take the width the row has left
                // after the trailing icon, so the icon sits at the row's end.
                val element = LayoutWeightElement(1.0f, true)
                val column = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnDefault, Alignments.innerColumnAlignment, engine, 0
                )
                // The nested column reads its own key hash and local map after the row node has
                // started, so they belong to its own position rather than the row's.
                val columnHash = ComposerHelpers.currentKeyHash(engine)
                val columnLocals = engine.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(element, engine)
                // There is no applier check here, because the check above already ran for the same
                // engine before the row started.
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                ComposerHelpers.update(column, setMeasurePolicy, engine)
                ComposerHelpers.update(columnLocals, setLocalMap, engine)
                // The column's hash is checked separately from the row's, so the column's hash is
                // still written when it differs even if the row's matched.
                if (engine.inserting || engine.rememberedValue() != columnHash) {
                    KeyHashUpdates.updateKeyHash(columnHash, engine, columnHash, setKeyHash)
                }
                ComposerHelpers.update(columnModifier, setModifier, engine)
                val typography = TextStyleLocals.current
                val titleStyle = (engine.consume(typography) as Typography).itemTitleStyle
                val colors = ThemeLocals.colors
                val titleColor = (engine.consume(colors) as AppColors).content()
                TextViews.text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, engine, 0, 0, 65530)
                // A spacer of Dimens.gap separates the title and subtitle inside the column.
                Spacers.spacer(androidx.compose.foundation.layout.d_2.f(EmptyModifier, Dimens.gap), engine)
                val subtitleStyle = (engine.consume(typography) as Typography).itemSubtitleStyle
                // Only the subtitle color read sits inside this replace group, which opens and
                // closes without emitting a node.
                engine.startReplaceGroup(-299635468)
                val subtitleColor = (engine.consume(colors) as AppColors).secondaryText()
                engine.end(false)
                TextViews.text(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, engine, 0, 0, 65530)
                // Closes the text column, so the icon that follows is the row's next child rather
                // than part of the column.
                engine.end(true)
                engine.startReplaceGroup(1495883136)
                // The icon is emitted in its own replace group, tinted with the content color and
                // given no modifier.
                IconViews.icon(RowIcons.trailingIcon(), null, null, (engine.consume(colors) as AppColors).content(), engine, 48, 4)
                engine.end(false)
                // Closes the outer row; the two end(true) calls match the two startReusableNode
                // calls.
                engine.end(true)
            } else {
                engine.skipToGroupEnd()
            }
            Unit
        }

        // Uses the same row-and-column structure as variant 1, with spacedRow, 54 instead of 48,
        // no replace groups, and a modifier on the trailing icon.
        2 -> {
            receiver as ColumnScope
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            val dirty = (changed and 0x11) != 16
            val engine = composer as ComposerEngine
            val proceed = engine.shouldExecute(changed and 1, dirty)
            val applier = engine.applier
            if (proceed) {
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f), Dimens.padding
                )
                val arrangement = Arrangements.spacedRow
                val row = RowPolicies.rowMeasurePolicy(arrangement, Alignments.rowAlignment, engine, 54)
                val keyHash = ComposerHelpers.currentKeyHash(engine)
                val localMap = engine.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, engine)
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
                ComposerHelpers.update(row, setMeasurePolicy, engine)
                val setLocalMap = NodeOps.setLocalMap
                ComposerHelpers.update(localMap, setLocalMap, engine)
                val setKeyHash = NodeOps.setKeyHash
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    KeyHashUpdates.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposerHelpers.update(materialized, setModifier, engine)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val column = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnDefault, Alignments.innerColumnAlignment, engine, 0
                )
                val columnHash = ComposerHelpers.currentKeyHash(engine)
                val columnLocals = engine.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(element, engine)
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                ComposerHelpers.update(column, setMeasurePolicy, engine)
                ComposerHelpers.update(columnLocals, setLocalMap, engine)
                // As in the row above, the hash is written only on insert or when the remembered
                // value differs from this column's own hash.
                if (engine.inserting || engine.rememberedValue() != columnHash) {
                    KeyHashUpdates.updateKeyHash(columnHash, engine, columnHash, setKeyHash)
                }
                ComposerHelpers.update(columnModifier, setModifier, engine)
                val typography = TextStyleLocals.current
                val titleStyle = (engine.consume(typography) as Typography).itemTitleStyle
                val colors = ThemeLocals.colors
                val titleColor = (engine.consume(colors) as AppColors).content()
                TextViews.text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, engine, 0, 0, 65530)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.f(EmptyModifier, Dimens.gap), engine)
                // The subtitle uses itemSubtitleStyle and secondaryText, the same as variant 1,
                // but the color is read without a replace group.
                val subtitleStyle = (engine.consume(typography) as Typography).itemSubtitleStyle
                val subtitleColor = (engine.consume(colors) as AppColors).secondaryText()
                TextViews.text(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, engine, 0, 0, 65530)
                engine.end(true)
                val trailingIcon = RowIcons.trailingIcon()
                val iconTint = (engine.consume(colors) as AppColors).content()
                // The icon gets d_2.l with 20f, which variant 1 does not pass, and the content
                // color as its tint.
                IconViews.icon(trailingIcon, null, androidx.compose.foundation.layout.d_2.l(EmptyModifier, 20f), iconTint, engine, 432, 0)
                // Closes the row; the icon was emitted after the column's end(true), so it is the
                // row's last child.
                engine.end(true)
            } else {
                engine.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Catches every variant other than 0, 1 and 2. Its layout matches variant 2 except
            // that the subtitle is drawn with itemDetailStyle.
            receiver as ColumnScope
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            val dirty = (changed and 0x11) != 16
            // The low bit is handed to shouldExecute with the dirty result; for example, changed =
            // 17 gives skipFlag 1 and dirty true.
            val skipFlag = changed and 1
            val engine = composer as ComposerEngine
            val proceed = engine.shouldExecute(skipFlag, dirty)
            // The applier is read once, before the proceed check, and that value is what the null
            // test below sees.
            val applier = engine.applier
            if (proceed) {
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f), Dimens.padding
                )
                val arrangement = Arrangements.spacedRow
                val row = RowPolicies.rowMeasurePolicy(arrangement, Alignments.rowAlignment, engine, 54)
                val keyHash = ComposerHelpers.currentKeyHash(engine)
                val localMap = engine.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, engine)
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
                ComposerHelpers.update(row, setMeasurePolicy, engine)
                val setLocalMap = NodeOps.setLocalMap
                ComposerHelpers.update(localMap, setLocalMap, engine)
                val setKeyHash = NodeOps.setKeyHash
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    KeyHashUpdates.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposerHelpers.update(materialized, setModifier, engine)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val column = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnDefault, Alignments.innerColumnAlignment, engine, 0
                )
                val columnHash = ComposerHelpers.currentKeyHash(engine)
                val columnLocals = engine.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(element, engine)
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
                val typography = TextStyleLocals.current
                val titleStyle = (engine.consume(typography) as Typography).itemTitleStyle
                val colors = ThemeLocals.colors
                val titleColor = (engine.consume(colors) as AppColors).content()
                TextViews.text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, engine, 0, 0, 65530)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.f(EmptyModifier, Dimens.gap), engine)
                // itemDetailStyle is the only difference from variant 2; the color stays
                // secondaryText.
                val detailStyle = (engine.consume(typography) as Typography).itemDetailStyle
                val subtitleColor = (engine.consume(colors) as AppColors).secondaryText()
                TextViews.text(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, engine, 0, 0, 65530)
                engine.end(true)
                val trailingIcon = RowIcons.trailingIcon()
                val iconTint = (engine.consume(colors) as AppColors).content()
                IconViews.icon(trailingIcon, null, androidx.compose.foundation.layout.d_2.l(EmptyModifier, 20f), iconTint, engine, 432, 0)
                // Closes the row node. When the engine declines, skipToGroupEnd takes the place of
                // this whole body.
                engine.end(true)
            } else {
                engine.skipToGroupEnd()
            }
            Unit
        }
    }
}
