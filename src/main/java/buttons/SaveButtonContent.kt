/*
 * Label content for a button: invoking it in the button's scope writes one of two labels, chosen
 * only by the editing flag, and returns Unit.
 */
package buttons

import androidx.compose.material3.Text

/** The homebrew editor's save button label: "Сохранить" when editing, "Создать" for a new action (kind 2). */
class SaveButtonContent(@JvmField val editing: Boolean, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(if (editing) "Сохранить" else "Создать")
        return Unit
    }
}
