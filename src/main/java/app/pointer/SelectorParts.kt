/*
 * Binds the filter sheet's and picker's names to the library's own types and supplies the pieces
 * its option panels need. A filter row's click runs FilterPickerAction, which picks a title, an
 * option list and one of the view model's filter states for that row and stores a CharacterInfo in
 * the panel state. When the panel applies a selection, CharacterInfo writes it straight into that
 * filter state. The remaining objects are fixed slot contents plus wrappers that call the full
 * selector functions with a composer and 0 for the changed flags.
 */
package app.pointer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.filter.ActionFilters
import app.ui.spells.SpellFilterCallbacks

// The names SelectorScreensKt, FilterPanelContent and the filter sheet's panels use for the library's own types.

/** The filter sheet's view model (showFilterSection's category): the library's, with the characters as options. */
typealias DiceSetKind = LibraryViewModel

/** The "Доступно персонажу" picker that showPickerDialog shows (the same six arguments). */
typealias PickerDialogContent = CharacterSelectionScreen

/** What an option row of the panel applies its selection to (StringListItem): the panel's item. */
typealias FilterHandler = SpellFilterCallbacks

/**
 * The option panel's item (showItemPanel): the filter [id] (0-7, as FilterPanelContent numbers its rows), its chosen
 * [value], [title] and [options]; a selection made in the panel is applied to the view model's [filter] set.
 */
class CharacterInfo(
    val id: Int,
    val value: Set<*>,
    val title: String,
    val options: List<String>,
    private val filter: MutableState<Set<String>>,
) : SpellFilterCallbacks {
    /**
     * onApply replaces the whole set with the selection instead of merging into it. The selection
     * must contain only strings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onApply(selection: Set<Any?>) {
        filter.value = selection as Set<String>
    }
}

/** A filter row's click (FilterPanelContent): opens the option panel of filter [index] in [panel]. */
class FilterPickerAction(private val viewModel: LibraryViewModel, private val panel: y0.s1_2, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Row 0 ("Класс") edits schoolFilters and row 1 ("Школа магии") edits classFilters,
        // matching the view model's selectedClasses and selectedSchools getters. Rows 2 and 4
        // share a title but use different lists and sets, and any index of 7 or above, or below 0,
        // edits ownerFilters.
        val (title, options, filter) = when (index) {
            0 -> Triple("Класс", ActionFilters.classes, viewModel.schoolFilters)
            1 -> Triple("Школа магии", ActionFilters.schools, viewModel.classFilters)
            2 -> Triple("Тип урона", ActionFilters.damageTypes, viewModel.typeFilters)
            3 -> Triple("Эффект", ActionFilters.effects, viewModel.levelFilters)
            4 -> Triple("Тип урона", ActionFilters.featureDamageTypes, viewModel.rangeFilters)
            5 -> Triple("Категория оружия", ActionFilters.categories, viewModel.tagFilters)
            // speedLabels is cast so that the options are treated as strings.
            6 -> @Suppress("UNCHECKED_CAST") Triple("Мастерство", ActionFilters.speedLabels as List<String>, viewModel.sourceFilters)
            else -> Triple("Класс", ActionFilters.classes, viewModel.ownerFilters)
        }
        // value captures the set as it is at the click, while filter keeps the live state that
        // onApply later writes to.
        panel.setValue(CharacterInfo(index, filter.value, title, options, filter))
    }
}

/** The selector screens' fixed slots: the panels' close icon and "Готово" label. */
object SheetLambdas {
    @JvmField val panelIconContent: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Default.Close, contentDescription = "Закрыть"); Unit }
    /**
     * This is the very same lambda object as panelIconContent, so both slots show the same close
     * icon.
     */
    @JvmField val selectionIconContent: (Any?, Any?) -> Any? = panelIconContent
    @JvmField val panelButtonContent: (Any?, Any?) -> Any? = { _, _ -> Text("Готово"); Unit }
}

/** The level grid's "Все" chip label. */
object SelectorComposableSingletons {
    @JvmField val allChipContent: (Any?, Any?) -> Any? = { _, _ -> Text("Все"); Unit }
}

/** showFilterSection's restart lambda. */
class FilterSectionRestart(
    private val category: DiceSetKind, private val numDialogs: Int, private val onRemove: l9.a_2, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Passes the stored changed flags with the lowest bit set, not the changed argument
        // received. The composer must cast to y0.q_2.
        showFilterSection(category, numDialogs, onRemove, composer as y0.q_2, this.changed or 1)
        return Unit
    }
}

// The selectors as FilterPanelContent calls them, without the composer: the composing one.
@Composable
fun showCaption(text: String) = showCaption(text, compose.standin.Compose.composer, 0)

@Composable
fun showSelectionRow(label: String, selection: Set<*>, onClick: () -> Unit) =
    showSelectionRow(label, selection, onClick, compose.standin.Compose.composer, 0)

/**
 * These wrappers let a plain Kotlin lambda serve where the full selectors take an Any? callback.
 */
@Composable
fun showSelectionSheet(options: List<*>, selection: Set<*>, onToggle: (Any?) -> Unit) =
    showSelectionSheet(options, selection, { it: Any? -> onToggle(it) }, compose.standin.Compose.composer, 0)

/**
 * A null from the grid stays null after the cast, so the "Все" chip reaches toggleLevel(null) and
 * clears all levels.
 */
@Composable
fun showNumberGrid(numbers: IntRange, selection: Set<Int>, onClick: (Int?) -> Unit) =
    showNumberGrid(numbers, selection, { it: Any? -> onClick(it as Int?) }, compose.standin.Compose.composer, 0)

/** The level rail as ComposeContentLambda's last kind restarts it: FastScrollBar in compiled form. */
fun drawValuePicker(listState: androidx.compose.foundation.lazy.LazyListState, index: SpellFastScrollIndex, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) =
    FastScrollBar(listState, index, modifier)
