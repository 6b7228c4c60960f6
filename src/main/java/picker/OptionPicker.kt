/*
 * Forwards an option dropdown call to ShowSettingsSection, casting the loosely typed arguments to
 * the types it takes.
 */
package picker

/** The option dropdown under the name its compiled restart lambda (ScreenActionLambda kind 3) calls: app/savedstate's ShowSettingsSection. */
object OptionPicker {
    /**
     * The list and callback casts are unchecked, so wrong element types fail only when they are
     * used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionDropdown(label: String, value: String, options: List<*>, onSelect: Function1<*, *>, modifier: ui.Modifier, composer: Any?, changed: Int) =
        app.savedstate.ShowSettingsSection(label, value, options as List<String>, onSelect as (String) -> Unit, modifier, composer as y0.q_2, changed)
}
