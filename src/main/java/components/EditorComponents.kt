/*
 * Static adapters for callers that hold only untyped values. Each method casts the composer, and
 * for the chips also the callbacks, to the types the shared composables take, then passes the
 * arguments on in the same order. The labeled button is the exception: it takes its change flags
 * first. A value of the wrong type fails with a ClassCastException at the call.
 */
package components

import app.savedstate.ShowChipGroup
import app.savedstate.ShowLabeledButton
import app.savedstate.ShowSettingsSection
import app.savedstate.ShowTitleText
import app.savedstate.parseValueSet

/** The homebrew editor's form pieces as CardScreenContent names them; their bodies are app/savedstate/AppUtilsKt's. */
@Suppress("UNCHECKED_CAST")
object EditorComponents {
    @JvmStatic
    fun sectionTitle(text: String, composer: Any?, changed: Int) = ShowTitleText(text, composer as y0.q_2, changed)

    @JvmStatic
    fun optionDropdown(label: String, selected: String, options: List<String>, onSelect: (String) -> Unit, modifier: ui.Modifier, composer: Any?, changed: Int) =
        ShowSettingsSection(label, selected, options, onSelect, modifier, composer as y0.q_2, changed)

    @JvmStatic
    fun selectorField(changed: Int, label: String, value: String, modifier: ui.Modifier, onClick: () -> Unit, composer: Any?) =
        ShowLabeledButton(changed, label, value, modifier, onClick, composer as y0.q_2)

    /**
     * Delegates to parseValueSet, which decides how the text is split into values.
     */
    @JvmStatic
    fun splitToSet(value: String): Set<String> = parseValueSet(value)

    /**
     * A null itemLabel is passed on as null. The toggle callback cannot be null.
     */
    @JvmStatic
    fun componentChips(options: List<String>, selected: Set<String>, itemLabel: Function1<*, *>?, isSingleSelection: Boolean, onToggle: Function1<*, *>, composer: Any?, changed: Int) =
        ShowChipGroup(options, selected, itemLabel as ((String) -> String)?, isSingleSelection, onToggle as (String) -> Unit, composer as y0.q_2, changed)
}
