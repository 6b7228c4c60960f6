/*
 * Renders one of four composable blocks from a single Function3 class, chosen by kind: two
 * full-width buttons that each act on a visibility state (0), a centered title and subtitle pair
 * (1), a roll history panel with a clear button and a lazy list (2), and a row of numbered filter
 * chips for any other kind. The three captured values are cast differently in each branch, so
 * callers must pass them in the order and types that branch expects. Every branch checks the
 * composer's skip condition before emitting anything.
 */
package app.ui.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2
import app.dice.DiceComposables
import app.ui.character.AppColors
import app.ui.character.ColorPalette
import app.ui.character.Spacing
import app.ui.common.IndexedAction

/**
 * Several composable content blocks sharing one class; [kind] selects which one runs
 * and how the three captured values are interpreted.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * This history-panel constructor takes history before clearRequest but stores clearRequest as
     * second and history as third, which is the order the kind 2 casts expect, and it fixes kind
     * at 2.
     */
    constructor(
        theme: ColorPalette,
        history: State<List<Any?>>,
        clearRequest: MutableState<Boolean>
    ) : this(theme, clearRequest, history, 2)

    /**
     * No branch reads the receiver; only the composer and the changed bits are used.
     */
    override fun invoke(
        receiver: Any?,
        composer: Composer,
        changed: Int
    ) {
        // Kinds 0, 1 and 2 select fixed layouts; every other value, negatives included, falls
        // through to the chip row.
        when (kind) {
            0 -> {
                // A cast to a generic type such as MutableState<Boolean> checks only the outer
                // type at runtime, so a state with the wrong value type fails later, where it is
                // read.
                val theme = first as ColorPalette
                val textListVisible = second as MutableState<Boolean>
                val chipListVisible = third as MutableState<Boolean>
                // With changed = 16, (16 and 0x11) == 16 gives false, so the body may be skipped
                // and skipToGroupEnd reuses the previous output; any other pattern of those two
                // bits forces the body to run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // remember with no keys keeps the first action for the life of this call site,
                    // so onClick is the same object on every recomposition.
                    val openTextList = remember { StateAction(1, textListVisible) }
                    // Both buttons share this corner radius, so they match in shape.
                    val cornerRadius = Spacing.cornerRadius
                    Button(
                        onClick = openTextList,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = RoundedCornerShape(cornerRadius),
                        colors = ButtonDefaults.buttonColors(containerColor = theme.surface),
                        content = rememberComposableLambda(-1296927789, true, ThemedContent(1, theme))
                    )
                    Spacer(modifier = Modifier.height(Spacing.sm))
                    // The second action wraps the chip-list state with selector 2, so each button
                    // acts on its own state.
                    val openChipList = remember { StateAction(2, chipListVisible) }
                    // The default outlined border is read only for its width; its color is
                    // replaced below.
                    val defaultBorder = ButtonDefaults.outlinedButtonBorder()
                    // This button differs from the first only in its border of shade at half alpha
                    // and in its content.
                    Button(
                        onClick = openChipList,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = RoundedCornerShape(cornerRadius),
                        colors = ButtonDefaults.buttonColors(containerColor = theme.surface),
                        border = BorderStroke(defaultBorder.width, SolidColor(AppColors.shade.copy(alpha = 0.5f))),
                        content = rememberComposableLambda(-729816438, true, ThemedContent(2, theme))
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val theme = first as ColorPalette
                val title = second as String
                val subtitle = third as String
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title and subtitle are stacked and centered horizontally inside the
                    // button.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = title,
                            color = theme.text,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Text(
                            text = subtitle,
                            color = theme.secondaryText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val theme = first as ColorPalette
                val clearRequest = second as MutableState<Boolean>
                val history = third as State<List<Any?>>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding = Spacing.md
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = padding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title all the width left in the row, which pushes
                        // the clear icon to the end.
                        Text(
                            text = "История бросков",
                            modifier = Modifier.weight(1.0f),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                        // Reading history.value here subscribes this block to history, so the
                        // header and the body below recompose when the list changes. An empty list
                        // hides the clear button.
                        if (history.value.isNotEmpty()) {
                            // Selector 21 binds the clear action to clearRequest; no keys are
                            // given, so the first action is kept.
                            val clearHistory = remember { StateAction(21, clearRequest) }
                            IconButton(onClick = clearHistory, content = DiceComposables.clearIcon)
                        }
                    }
                    // An empty history shows a placeholder line ("Здесь появятся завершённые
                    // броски") instead of the list.
                    if (history.value.isEmpty()) {
                        Text(
                            text = "Здесь появятся завершённые броски",
                            modifier = Modifier.padding(padding),
                            color = theme.secondaryText
                        )
                    } else {
                        // The list content is keyed on history and theme, so it is rebuilt only
                        // when either object changes and reused otherwise.
                        val listContent = remember(history, theme) { a_2(history, 23, theme) }
                        // The list is capped at 72% of the available height.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.72f),
                            contentPadding = PaddingValues(padding),
                            verticalArrangement = Arrangement.spacedBy(Spacing.sm),
                            content = listContent
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val labels = first as List<String>
                val selected = second as Set<Int>
                val onToggle = third as (Int) -> Unit
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    labels.forEachIndexed { index, label ->
                        // Chips are numbered from 1
                        val number = index + 1
                        // Example: with labels ["A", "B", "C"] and selected {1, 3}, the first and
                        // third chips show as selected. A 0 in selected never matches any chip.
                        val isSelected = selected.contains(number)
                        // Keyed on onToggle and number, each chip keeps its own action until the
                        // callback changes.
                        val onClick = remember(onToggle, number) { IndexedAction(onToggle, number, 5) }
                        FilterChip(
                            selected = isSelected,
                            onClick = onClick,
                            label = rememberComposableLambda(1631036700, true, LabelContent(label, label)),
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = AppColors.chipBackground,
                                selectedContainerColor = AppColors.chipSelected,
                                selectedLabelColor = AppColors.chipSelectedText
                            )
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
