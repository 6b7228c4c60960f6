// The app root's update prompt and start-up setup (DispatchLambda kind 24 calls them in the compiled form).
package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import app.ui.AppBarContent
import compose.standin.Compose
import com.zaltetec.app.data.remote.AppVersionDto

/**
 * Offers the newer [version]: "Обновить" runs [onUpdate]; unless the update is forced, "Позже" runs [onDismiss].
 * A forced update uses the server's force-update title and message.
 */
@Suppress("UNCHECKED_CAST")
fun UpdateBanner(version: AppVersionDto, force: Boolean, onUpdate: () -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) {
    // force chooses between the force-update texts and the ordinary ones, for both title and
    // message.
    val title = if (force) version.forceUpdateTitle else version.updateTitle
    val message = if (force) version.forceUpdateMessage else version.updateMessage
    // When forced, tapping outside or pressing back does nothing, and the null dismissButton
    // leaves only the update button. Otherwise, any dismissal, whether by back press, outside tap
    // or the second button, runs onDismiss.
    AlertDialog(
        onDismissRequest = { if (!force) onDismiss() },
        // The buttons are AppBarContent kinds 1 ("Обновить") and 0 ("Позже").
        confirmButton = { AppBarContent(onUpdate, 1, 0).invoke(Compose.composer, 0) },
        dismissButton = if (force) null else {
            { AppBarContent(onDismiss, 0, 0).invoke(Compose.composer, 0) }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Start-up setup of the root screen. Nothing in the app's code says what it sets up, so it composes nothing. */
fun ScreenSetup(composer: Any?, changed: Int) {
}
