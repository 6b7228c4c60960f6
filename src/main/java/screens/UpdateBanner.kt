// The app root's update prompt and start-up setup (DispatchLambda kind 24 calls them in the compiled form).
package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui.ComposableSingletons
import com.zaltetec.app.data.remote.AppVersionDto

/**
 * Offers the newer [version]: "Обновить" runs [onUpdate]; unless the update is forced, "Позже" runs [onDismiss].
 * A forced update uses the server's force-update title and message.
 */
@Suppress("UNCHECKED_CAST")
fun UpdateBanner(version: AppVersionDto, force: Boolean, onUpdate: () -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) {
    val title = if (force) version.forceUpdateTitle else version.updateTitle
    val message = if (force) version.forceUpdateMessage else version.updateMessage
    AlertDialog(
        onDismissRequest = { if (!force) onDismiss() },
        // The buttons of AppBarContent kinds 1 ("Обновить") and 0 ("Позже"), which waits on other files.
        confirmButton = { Button(onClick = onUpdate) { ComposableSingletons.tabBadgeLambda.invoke(this) } },
        dismissButton = if (force) null else {
            { TextButton(onClick = onDismiss) { ComposableSingletons.tabLabelLambda.invoke(this) } }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Start-up setup of the root screen. Nothing in the app's code says what it sets up, so it composes nothing. */
fun ScreenSetup(composer: Any?, changed: Int) {
}
