// Stand-in for Compose UI's semantics: the description a person's screen reader would hear is kept.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class Role private constructor(val name: String) {
    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
    }
}

class SemanticsPropertyReceiver {
    var contentDescription: String? = null
}
/**
 * role always reads Role.Button and drops what is set, where Compose stores the role.
 */
var SemanticsPropertyReceiver.role: Role
    get() = Role.Button
    set(value) {}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): k1.t_2 {
    val r = SemanticsPropertyReceiver().apply(properties)
    return if (r.contentDescription != null) then(k1.LabelElement("description", r.contentDescription)) else k1.t(this)
}
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): k1.t_2 = semantics(false, properties)
