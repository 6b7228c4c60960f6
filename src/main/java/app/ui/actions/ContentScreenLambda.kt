/*
 * Draws one of two Compose screens, selected by caseIndex, from five captured values plus the
 * receiver scope, composer and changed flags passed to invoke. Case 0 shows the content block.
 * When the repository is loaded, it shows a version info row and an outlined button; otherwise it
 * shows a loading caption. The other case renders a homebrew sheet: a title, a divider, a
 * scrollable column of clickable option surfaces, an optional row with a free-text field and a
 * submit button, and an optional toggle button. Click and change handlers are kept in composer
 * slots through rememberedValue and updateRememberedValue, and they are rebuilt only when the
 * inputs they capture change. Every group or node that is started must be ended in the same order,
 * or later slots misalign.
 */
package app.ui.actions

import androidx.compose.foundation.layout.LayoutWeightElement

import buttons.IconButtons
import buttons.OutlinedButtons
import checks.Requirements
import common.Modifiers
import kotlinx.coroutines.CoroutineScope
import composelambdas.ComposableLambdas
import dividers.Dividers
import graphics.Colors
import handlers.ValueChangeLambda
import helpers.NodeHelpers
import icons.OptionIcons
import layout.Arrangements
import layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import material.ButtonDefaults
import androidx.compose.material3.SnackbarHostState
import material.Surfaces
import material.TextFields
import material.Texts
import androidx.compose.material3.Typography
import material.TypographyLocals
import nodes.NodeOps
import platform.SystemHandle
import rows.OptionRowContent
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import scrolling.Scrolling
import shapes.Shapes
import app.card.ui.CreatureViewModel
import app.card.ui.HomebrewSheetField
import sheets.OptionClickLambda
import sheets.SheetComposables
import strings.StringChecks
import theme.AppColors
import theme.AppTheme
import theme.Spacing
import toggles.ToggleLambda
import ui.Alignments
import ui.Modifier

/**
 * The meaning of the five captures depends on the case. Case 0 holds the repository, colors,
 * navigation handle, coroutine scope and snackbar host. The other case holds the sheet field,
 * selection state, view model, free-input flag state and custom text state.
 */
class ContentScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the receiver scope, which only the sheet case reads, p2 is the composer and p3 is the
     * changed bit flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {

            0 -> {
                val repo = first as ActionRepository
                val colors = second as AppColors
                val navigateTo = third as SystemHandle
                val scope = fourth as CoroutineScope
                val hostState = fifth as SnackbarHostState
                val changed = p3 as Int
                val composerImpl = p2 as ComposerImpl
                // The second argument is false only when bits 0x11 of changed equal exactly 16.
                // For example, changed 16 or 48 gives false, while 17 gives true. When nothing
                // executes, the else branch keeps the previously emitted content.
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val isLoaded = repo.isLoaded
                    val contentVersion = repo.contentVersion
                    if (isLoaded.value as Boolean) {
                        // The loaded and loading branches use different group keys, so switching
                        // between them replaces the content rather than reusing the other branch's
                        // slots.
                        composerImpl.startReplaceGroup(2002274240)
                        // When the version is positive, h_2.g builds the value from the number and
                        // "v". A version of 0 or below falls back to the fixed literal.
                        infoRow(
                            "\u0412\u0435\u0440\u0441\u0438\u044f \u043a\u043e\u043d\u0442\u0435\u043d\u0442\u0430",
                            if (contentVersion.intValue > 0)
                                androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.g(
                                    contentVersion.intValue, "v"
                                )
                            else "\u043b\u043e\u043a\u0430\u043b\u044c\u043d\u0430\u044f",
                            composerImpl,
                            6
                        )
                        Spacers.spacer(
                            androidx.compose.foundation.layout.d_2.f(Modifier, Spacing.verticalPadding),
                            composerImpl
                        )
                        // The button is disabled while the repository reports an update in
                        // progress, and becomes active again when isUpdating turns false.
                        val enabled = !(repo.isUpdating.value as Boolean)
                        val buttonColors = ButtonDefaults.outlinedColors(
                            colors.primary,
                            Colors.withAlpha(colors.primary, 0.3f),
                            composerImpl,
                            10
                        )
                        val buttonModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                        // The click handler is rebuilt only when navigateTo, repo or scope change;
                        // hostState is captured but not part of the check, so a new hostState instance
                        // alone keeps the old handler.
                        val invalid = composerImpl.changedInstance(navigateTo) or
                            composerImpl.changedInstance(repo) or
                            composerImpl.changedInstance(scope)
                        // This reads the handler stored at this slot. On first composition it is
                        // Composer.Empty, which forces a handler to be created.
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            val created = ContentClickLambda(navigateTo, repo, scope, hostState, 0)
                            composerImpl.updateRememberedValue(created)
                            onClick = created
                        }
                        // The button label is a remembered composable lambda under a fixed key,
                        // built from ContentButtonLabel with the repository and colors.
                        OutlinedButtons.outlinedButton(
                            onClick as Function0<Unit>, buttonModifier, enabled, null, buttonColors, null, null, null,
                            ComposableLambdas.rememberComposableLambda(
                                882832561,
                                ContentButtonLabel(repo, colors, 0),
                                composerImpl
                            ),
                            composerImpl, 805306416, 488
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(2003725908)
                        val captionStyle =
                            (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).captionStyle
                        Texts.text(
                            "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430...", null, colors.textMuted, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 65530
                        )
                        composerImpl.end(false)
                    }
                } else {
                    // When execution is skipped, the composer jumps past this lambda's group and
                    // leaves its content as it was.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val state = first as HomebrewSheetField
                val selected = second as MutableState
                val viewModel = third as CreatureViewModel
                val showFreeInput = fourth as MutableState
                val customText = fifth as MutableState
                val columnScope = p1 as ColumnScope
                var changedFlags = p3 as Int
                // When bits 6 are clear, the scope's change state is not yet known, so it is
                // computed here. For example, flags 0 with a changed scope become 4, and with the
                // same scope they become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((p2 as ComposerImpl).changed(columnScope)) 4 else 2
                }
                // This is false only when bits 0x13 equal 18. For example, flags 18 give false,
                // while flags 20 mask to 16 and give true.
                val shouldRun = (changedFlags and 0x13) != 18
                val composerImpl = p2 as ComposerImpl
                val execute = composerImpl.shouldExecute(changedFlags and 1, shouldRun)
                // The applier is read once, before any node is emitted. If it is null,
                // invalidApplier is called and a NullPointerException is thrown before the column
                // starts.
                val applier = composerImpl.applier
                if (execute) {
                    val title = state.title
                    val titleStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).titleStyle
                    val colorsLocal = AppTheme.LocalColors
                    val titleColor = (composerImpl.consume(colorsLocal) as AppColors).textPrimary
                    Texts.text(
                        title,
                        androidx.compose.foundation.layout.a_2.m(
                            Modifier,
                            Spacing.horizontalPadding,
                            Spacing.verticalPadding
                        ),
                        titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65528
                    )
                    val dividerColor = (composerImpl.consume(colorsLocal) as AppColors).divider
                    // The same thickness is used again for the divider above the free-text row.
                    val thickness = 0.5.toFloat()
                    Dividers.horizontalDivider(null, thickness, dividerColor, composerImpl, 48, 1)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Requirements.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The column fills the width, takes weight 1 without forced fill (the clamp
                    // leaves 1.0 unchanged), scrolls vertically with a remembered scroll state,
                    // and is then passed through a_2.p with itemGap.
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        Scrolling.verticalScroll(
                            fullWidth.then(
                                LayoutWeightElement(
                                    if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                                    false
                                )
                            ),
                            Scrolling.rememberScrollState(composerImpl),
                            true
                        ),
                        0.0f, Spacing.itemGap, 0.0f, 32, 5
                    )
                    val verticalArrangement = Arrangements.top
                    val columnPolicy =
                        ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.start, composerImpl, 0)
                    val columnKeyHash = Composables.currentCompositeKeyHash(composerImpl)
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnMaterialized = Modifiers.materialize(columnModifier, composerImpl)
                    val columnFactory = NodeOps.constructor
                    if (applier == null) {
                        Composables.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(columnFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Composables.setNodeValue(columnPolicy, NodeOps.setMeasurePolicy, composerImpl)
                    Composables.setNodeValue(columnLocals, NodeOps.setCompositionLocals, composerImpl)
                    val setColumnKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is applied only on insertion or when the remembered hash
                    // differs, which avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    Composables.setNodeValue(columnMaterialized, NodeOps.setModifier, composerImpl)

                    composerImpl.startReplaceGroup(-620786682)
                    for (option in state.options as List<String>) {
                        val icon = OptionIcons.iconFor(option)
                        // An option counts as selected when the current set in selected contains
                        // it.
                        val isSelected = (selected.value as Set<*>).contains(option)
                        val background: Any
                        if (isSelected) {
                            composerImpl.startReplaceGroup(-376845184)
                            background = Colors.withAlpha(
                                (composerImpl.consume(AppTheme.LocalColors) as AppColors).primary,
                                0.12f
                            )
                        } else {
                            composerImpl.startReplaceGroup(-376843820)
                            background = (composerImpl.consume(AppTheme.LocalColors) as AppColors).surface
                        }
                        composerImpl.end(false)
                        val optionModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                        // The option's click handler is rebuilt when the field, the selection
                        // state, the selected flag, the option text or the view model changes.
                        val invalid = composerImpl.changedInstance(state) or
                            composerImpl.changed(selected) or
                            composerImpl.changedBoolean(isSelected) or
                            composerImpl.changed(option) or
                            composerImpl.changedInstance(viewModel)
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            val created = OptionClickLambda(state, isSelected, option, viewModel, selected, showFreeInput)
                            composerImpl.updateRememberedValue(created)
                            onClick = created
                        }
                        // Each option is a clickable surface with a tinted background when
                        // selected. Its content is a remembered OptionRowContent under a fixed
                        // key.
                        Surfaces.clickableSurface(
                            onClick as Function0<Unit>, optionModifier, false, null, background, 0L, 0.0f, 0.0f,
                            null, null,
                            ComposableLambdas.rememberComposableLambda(
                                -392779240,
                                OptionRowContent(icon, isSelected, option, state),
                                composerImpl
                            ),
                            composerImpl, 48, 1004
                        )
                    }
                    composerImpl.end(false)

                    if (state.canShowFreeText) {
                        composerImpl.startReplaceGroup(-2062352885)
                        Dividers.horizontalDivider(
                            null,
                            thickness,
                            (composerImpl.consume(AppTheme.LocalColors) as AppColors).divider,
                            composerImpl,
                            48,
                            1
                        )
                        val rowModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                            Spacing.horizontalPadding,
                            Spacing.verticalPadding
                        )
                        val verticalAlignment = Alignments.centerVertically
                        val rowPolicy = RowPolicies.rowMeasurePolicy(
                            Arrangements.spacedBy(Spacing.itemGap),
                            verticalAlignment,
                            composerImpl,
                            54
                        )
                        val rowKeyHash = Composables.currentCompositeKeyHash(composerImpl)
                        val rowLocals = composerImpl.currentCompositionLocalMap()
                        val rowMaterialized = Modifiers.materialize(rowModifier, composerImpl)
                        val rowFactory = NodeOps.constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Composables.setNodeValue(rowPolicy, NodeOps.setMeasurePolicy, composerImpl)
                        Composables.setNodeValue(rowLocals, NodeOps.setCompositionLocals, composerImpl)
                        val setRowKeyHash = NodeOps.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            NodeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                        }
                        Composables.setNodeValue(rowMaterialized, NodeOps.setModifier, composerImpl)

                        // The field always shows the current custom text state.
                        val value = customText.value as String
                        if (!(1.0f > 0.0)) {
                            Requirements.illegalArgument("invalid weight; must be greater than zero")
                        }
                        // Weight 1 with fill makes the text field take the row width left over
                        // after the submit button.
                        val element = LayoutWeightElement(1.0f, true)
                        val shape = Shapes.rounded(Spacing.cornerRadius)
                        // The value-change handler is rebuilt only when the customText state
                        // instance changes.
                        val textChanged = composerImpl.changed(customText)
                        var onValueChange = composerImpl.rememberedValue()
                        if (textChanged || onValueChange === Composer.Empty) {
                            onValueChange = ValueChangeLambda(6, customText)
                            composerImpl.updateRememberedValue(onValueChange)
                        }
                        TextFields.outlinedTextField(
                            value, onValueChange as Function1<String, Unit>, element, false, null,
                            SheetComposables.placeholder, null, null, null, false, null, null, null,
                            true, 0, 0, shape, null, composerImpl, 1572864, 12582912, 6160312
                        )
                        // The submit handler is rebuilt when the text state, the selection state,
                        // the field or the view model changes. It is stored in the slot after the
                        // value-change handler.
                        val submitInvalid = composerImpl.changed(customText) or
                            composerImpl.changed(selected) or
                            composerImpl.changedInstance(state) or
                            composerImpl.changedInstance(viewModel)
                        var onSubmit = composerImpl.rememberedValue()
                        if (submitInvalid || onSubmit === Composer.Empty) {
                            val created = SheetSubmitLambda(state, viewModel, customText, selected, showFreeInput, 2)
                            composerImpl.updateRememberedValue(created)
                            onSubmit = created
                        }
                        // Submitting is enabled only when the custom text is not blank, so
                        // whitespace-only input leaves the button disabled.
                        IconButtons.iconButton(
                            onSubmit as Function0<Unit>, null, !StringChecks.isBlank(customText.value as String), null,
                            SheetComposables.submitIcon, composerImpl, 196608, 26
                        )
                        composerImpl.end(true)
                    } else {
                        composerImpl.startReplaceGroup(-2069936539)
                    }
                    composerImpl.end(false)

                    // The toggle button is shown when the field asks for free-text input.
                    if (state.showFreeTextInput) {
                        composerImpl.startReplaceGroup(-2060557365)
                        var onToggle = composerImpl.rememberedValue()
                        // The toggle handler is created on first composition only. A later
                        // showFreeInput instance does not replace it.
                        if (onToggle === Composer.Empty) {
                            onToggle = ToggleLambda(10, showFreeInput)
                            composerImpl.updateRememberedValue(onToggle)
                        }
                        val toggle = onToggle as Function0<Unit>
                        val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                            Spacing.horizontalPadding,
                            Spacing.verticalPadding
                        )
                        // The outlined colors are built from the theme primary color and 0L.
                        val buttonColors = ButtonDefaults.outlinedColors(
                            (composerImpl.consume(AppTheme.LocalColors) as AppColors).primary,
                            0L,
                            composerImpl,
                            14
                        )
                        OutlinedButtons.outlinedButton(
                            toggle, buttonModifier, false, null, buttonColors, null, null, null,
                            SheetComposables.toggleLabel, composerImpl, 805306422, 492
                        )
                    } else {
                        composerImpl.startReplaceGroup(-2069936539)
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
