// Stand-in for the shrunk inspector helper (helpers.putFloatProperty): records a Dp-valued property under its name.
package helpers

fun putFloatProperty(value: Float, properties: MutableMap<String, Any?>, name: String) {
    properties[name] = androidx.compose.ui.unit.Dp(value)
}
