/*
 * Renders one of two Compose bodies chosen by kind: kind 0 draws a scrolling column of selection
 * menus that read and write filters on a CardFilterViewModel, and any other kind draws one list
 * entry inside a rounded Surface. The class is itself a two-argument composable function, so
 * state, kind and arg are fixed at construction and each call supplies only arg2, the page number
 * or list index; arg1 is never read.
 */
package app.dice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.ActionFilters
import app.config.ColorPalette
import app.config.Spacing
import app.ui.actions.ComposeContentRenderer
import app.ui.actions2.SelectionMenu

/**
 * Compose-лямбды редактора действий:
 * [kind] 0 — поля выбора для страницы AnimatedContent (0 или 1),
 * иначе — элемент списка по индексу в Surface.
 */
class ActionEditorLambda(
    private val state: Any?,
    private val kind: Int,
    private val arg: Any?,
) : @Composable (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(arg1: Any?, arg2: Any?) {
        // Each branch casts the constructor values to the types it expects and throws
        // ClassCastException on a mismatch; kind 0 needs a CardFilterViewModel and a List<String>.
        when (kind) {
            0 -> {
                val vm = state as CardFilterViewModel
                val actionTypes = arg as List<String>
                // arg2 must be a non-null Int, otherwise the cast throws instead of falling back
                // to a page.
                val page = arg2 as Int
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = Spacing.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Reading intValue during composition recomposes the column when the count
                    // changes; a count of 2 shows Бонус as the current choice, while 0 or 4 shows
                    // none.
                    val phaseLabel = when (vm.pendingCount.intValue) {
                        1 -> "Действие"
                        2 -> "Бонус"
                        3 -> "Реакция"
                        else -> null
                    }
                    // The action type menu appears on every page, and its choice goes through
                    // ZalteTecCallbacks with code 2 rather than into a field here.
                    SelectionMenu(
                        "Тип действия",
                        phaseLabel,
                        actionTypes,
                        { ZalteTecCallbacks(vm, 2).invoke(it) },
                        Modifier,
                    )
                    // Остальные поля зависят от текущей страницы
                    when (page) {
                        // Page 0 binds four menus to spellFilter, rangeFilter, keywordFilter and
                        // rulesFilter, and each callback writes the picked value straight into
                        // that field.
                        0 -> {
                            SelectionMenu(
                                "Школа",
                                vm.spellFilter.value as String?,
                                ActionFilters.schools,
                                { vm.spellFilter.value = it },
                                Modifier,
                            )
                            SelectionMenu(
                                "Класс",
                                vm.rangeFilter.value as String?,
                                ActionFilters.classes,
                                { vm.rangeFilter.value = it },
                                Modifier,
                            )
                            SelectionMenu(
                                "Урон",
                                vm.keywordFilter.value as String?,
                                ActionFilters.damageTypes,
                                { vm.keywordFilter.value = it },
                                Modifier,
                            )
                            SelectionMenu(
                                "Эффект",
                                vm.rulesFilter.value as String?,
                                ActionFilters.effects,
                                { vm.rulesFilter.value = it },
                                Modifier,
                            )
                        }
                        // Page 1 binds classFilter and schoolFilter to their own option lists; any
                        // page other than 0 or 1 leaves only the action type menu.
                        1 -> {
                            SelectionMenu(
                                "Урон",
                                vm.classFilter.value as String?,
                                ActionFilters.featureDamageTypes,
                                { vm.classFilter.value = it },
                                Modifier,
                            )
                            SelectionMenu(
                                "Категория",
                                vm.schoolFilter.value as String?,
                                ActionFilters.categories,
                                { vm.schoolFilter.value = it },
                                Modifier,
                            )
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here, so state must be a ColorPalette and arg a
                // State holding the list.
                val p = state as ColorPalette
                val entries = arg as State<List<*>>
                val index = arg2 as Int
                // Reading entries.value during composition ties this item to the list's changes;
                // index must lie within the list or the lookup throws IndexOutOfBoundsException.
                val entry = entries.value[index]
                // The corner radius comes from Spacing.corner3 and the fill from the palette's
                // chipSurface, and the same palette is passed on to the renderer that draws the
                // entry.
                Surface(
                    shape = RoundedCornerShape(Spacing.corner3),
                    color = p.chipSurface,
                    content = ComposeContentRenderer(15, entry, p, false),
                )
            }
        }
    }
}
