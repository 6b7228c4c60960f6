package sheets

import androidx.compose.material3.Text

/** The homebrew editor's dialog texts: the leave dialog's title and text, the delete dialog's title. */
object SheetTexts {
    @JvmField val leaveIcon: (Any?, Any?) -> Unit = { _, _ -> Text("Выйти без сохранения?") }
    @JvmField val leaveTitle: (Any?, Any?) -> Unit = { _, _ -> Text("Изменения будут потеряны") }
    @JvmField val deleteIcon: (Any?, Any?) -> Unit = { _, _ -> Text("Удалить действие?") }
}
