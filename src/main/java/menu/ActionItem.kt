/*
 * Gives the character view model another name and holds three fixed button labels. Each label is a
 * composable lambda that shows one text and returns Unit.
 */
package menu

import androidx.compose.material3.Text

/** The character's view model as ComposeContentLambda's delete button (kind 8, ActionRunner kind 9) hands it on. */
typealias ActionItem = app.profile.ProfileViewModel

/** The labels of ComposeContentLambda's character buttons: the menu's two (kind 7) and the delete confirm (kind 8). */
object ActionLambdas {
    @JvmField val firstButtonContent: (Any?, Any?) -> Any? = { _, _ -> Text("Редактировать"); Unit }
    @JvmField val secondButtonContent: (Any?, Any?) -> Any? = { _, _ -> Text("Удалить"); Unit }
    /**
     * Same text as the second button, but a separate lambda for the confirm dialog.
     */
    @JvmField val actionButtonContent: (Any?, Any?) -> Any? = { _, _ -> Text("Удалить"); Unit }
}
