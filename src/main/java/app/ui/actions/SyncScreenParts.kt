// The parts of the account section that SyncScreenContent composes: the account header, the info card and row, the
// divider and the button labels; and StateAction, the overlay/list/clear flags' setter of the settings screens.
package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.ui.character.ColorPalette
import app.ui.character.Spacing

/** The account header: the avatar letter, [title] and [subtitle]. */
@Composable
internal fun CredentialFlow(title: String, subtitle: String, avatarLetter: String) {
    // Colours come from the composition local, so these parts follow whatever palette an ancestor
    // provides rather than a parameter.
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    Row(Modifier.fillMaxWidth()) {
        // An end padding of Spacing.medium keeps the letter off the title column.
        Box(Modifier.padding(end = Spacing.medium)) { Text(avatarLetter, color = colors.accent, fontWeight = FontWeight.Bold) }
        Column {
            Text(title, color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = colors.textSecondary)
        }
    }
}

/** A card with [title] and [body]. */
@Composable
internal fun InfoCard(title: String, body: String) {
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    Card(Modifier.fillMaxWidth()) {
        // The padding sits inside the card, so the card itself still fills the width.
        Column(Modifier.padding(Spacing.medium)) {
            Text(title, color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(body, color = colors.textSecondary)
        }
    }
}

/** A row of [title] and its [value]. */
@Composable
internal fun InfoRow(title: String, value: String) {
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    Row(Modifier.fillMaxWidth()) {
        // weight(1f) measures the value first at its own width and gives the title the rest, which
        // pushes the value to the row's end.
        Text(title, Modifier.weight(1f), color = colors.textSecondary)
        Text(value, color = colors.textPrimary)
    }
}

/** The divider between the account rows. */
@Composable
internal fun CursorUtil(modifier: Modifier, thickness: Dp, color: Long) {
    // color is a packed 0xAARRGGBB Long, like the fixed Long colours in ColorPalette's companion.
    HorizontalDivider(modifier, thickness, Color(color))
}

/** The sign-in button's label: a progress text while an operation runs. */
@Composable
internal fun SignInButtonContent(state: SyncScreenState, colors: ColorPalette) {
    // Only the text changes while busy; this label does not enable or disable the button.
    Text(if (state.isBusy()) "Вход…" else "Войти через Google", color = colors.onAccent)
}

/** The sync button's label: a progress text while syncing. */
@Composable
internal fun SyncButtonContent(state: SyncScreenState, colors: ColorPalette) {
    // Reading syncing.value subscribes this label, so it recomposes whenever isSyncing changes.
    Text(if (state.syncing.value) "Синхронизация…" else "Синхронизировать сейчас", color = colors.onAccent)
}

@Composable
internal fun PullButtonLabel() {
    // No colour is given, so Text takes the content colour of the enclosing button.
    Text("Загрузить из облака")
}

/** The sign-out button's label: the settings screen's fixed slot (ScreenLambdas.lambda10, "Выйти"). */
@Composable
internal fun androidx.compose.foundation.layout.RowScope.SignOutButtonLabel() {
    // Runs the shared label lambda with this RowScope as its receiver argument and change flags 0.
    ScreenLambdas.lambda10.invoke(this, compose.standin.Compose.composer, 0)
}

/** Sets a state by kind (kind 6 closes; kinds 1, 2 open a list, 21 asks to clear): the homebrew editor's
 *  actions.StateAction. */
typealias StateAction = actions.StateAction
