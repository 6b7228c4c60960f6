/*
 * Builds the library screen's filter panel as a composable function object. The layout has three
 * parts: a header with the title, the active tab's subtitle, a close icon and a reset label; a
 * height-capped scrolling list of filter sections; and a full-width confirm button. The tab read
 * from the view model decides which sections appear. Selections come from the view model's
 * getters, and changes go back through its toggle, reset and FilterPickerAction calls. The
 * character row sets characterState instead of calling the view model.
 */
package app.pointer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import b7.ColorPalette
import b7.Spacing

/**
 * Because the class is itself a (ColumnScope) -> Unit, an instance can be passed wherever column
 * content is expected. The close icon and the bottom button both call the same onBackClick.
 */
class FilterPanelContent(
    private val theme: ColorPalette,
    private val onBackClick: () -> Unit,
    private val viewModel: LibraryViewModel,
    private val characterState: y0.s1_2,
    private val tabState: y0.s1_2,
    private val selectedTab: Int,
) : (ColumnScope) -> Unit {
    /**
     * The received scope is unused; the layout builds its own Column, so the weight modifiers
     * below come from that inner column's scope.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Values 0, 1 and 2 pick the section sets. Any other value gets the spells subtitle and
        // casting times, but no level grid or picker rows.
        val selTab = viewModel.tabSelection.intValue
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.value),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the title column the leftover width, pushing the close icon and
                // reset label to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Фильтры",
                        color = theme.textPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        text =
                            when (selTab) {
                                1 -> "Атаки"
                                2 -> "Способности"
                                else -> "Заклинания"
                            },
                        color = theme.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                // Clip comes before clickable so the press ripple stays inside the rounded shape.
                // Padding after clickable makes the touch area include the padding.
                Text(
                    text = "Сбросить",
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(12))
                            .clickable(onClick = viewModel::resetFilterSelections)
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                    color = theme.accent,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // With fill = false, the section list can be shorter than its weighted share, and the
            // divider and button below keep their space. heightIn caps it at 560 dp, and taller
            // content scrolls.
            Column(
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .heightIn(max = 560.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Spacing.value),
            ) {
                // Casting time shows on every tab, and the lambda forwards its argument to
                // toggleAction.
                showCaption("Время накладывания")
                showSelectionSheet(
                    listOf("Действие", "Бонус", "Реакция"),
                    viewModel.selectedCastingTimes(),
                    { viewModel.toggleAction(it) },
                )
                if (selTab == 0) {
                    showCaption("Уровень")
                    // The range 0..9 gives ten level entries, with toggleLevel passed as the
                    // callback.
                    showNumberGrid(0..9, viewModel.selectedLevels(), viewModel::toggleLevel)
                }
                when (selTab) {
                    0 -> {
                        val characters = viewModel.characters.collectAsState()
                        // If no loaded character has the selected id, firstOrNull yields null and
                        // setOfNotNull gives an empty set. A match gives a one-element set holding
                        // its name.
                        val selectedCharacter = characters.value.firstOrNull { it.id == viewModel.selectedCharacterId.value }
                        // This row calls nothing on the view model; tapping it only sets
                        // characterState's value to true.
                        showSelectionRow("Доступно персонажу", setOfNotNull(selectedCharacter?.name), { characterState.value = true })
                        // remember keyed on viewModel keeps one FilterPickerAction per row across
                        // recompositions. The integer, 0 to 7 across all tabs, tells the rows
                        // apart.
                        showSelectionRow("Класс", viewModel.selectedClasses(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 0) })
                        showSelectionRow("Школа магии", viewModel.selectedSchools(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 1) })
                        showSelectionRow("Тип урона", viewModel.selectedDamageTypes(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 2) })
                        showSelectionRow("Эффект", viewModel.selectedEffects(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 3) })
                    }
                    1 -> {
                        // Attack rows use indices 4 to 6 and their own getters, so this damage
                        // type selection is read separately from the spell tab's.
                        showSelectionRow("Тип урона", viewModel.selectedAttackDamageTypes(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 4) })
                        showSelectionRow("Категория оружия", viewModel.selectedWeaponCategories(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 5) })
                        showSelectionRow("Мастерство", viewModel.selectedMasteries(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 6) })
                    }
                    2 -> {
                        // The abilities tab has only this class row, read from
                        // selectedAbilityClasses rather than selectedClasses.
                        showSelectionRow("Класс", viewModel.selectedAbilityClasses(), remember(viewModel) { FilterPickerAction(viewModel, tabState, 7) })
                    }
                }
            }
            HorizontalDivider(color = theme.divider)
            Row(
                modifier = Modifier.fillMaxWidth().padding(Spacing.value),
                horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            ) {
                // The confirm button closes through the same callback as the close icon, and
                // selectedTab is interpolated into its text.
                Button(
                    onClick = onBackClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(Spacing.cornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = theme.accent),
                ) {
                    // The label counts the results: selectedTab is the count passed in, which
                    // differs from selTab above.
                    Text(text = "Показать $selectedTab")
                }
            }
        }
    }
}
