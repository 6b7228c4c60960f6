/*
 * Renders the sync screen body inside a column and picks a guest layout or a signed-in layout from
 * the session held in state. Button clicks hand off to signInWithGoogle, syncNow and signOut,
 * passing along the repository, scope and snackbar host they need. Each button's enabled flag
 * comes from state.isBusy(), state.syncing or both. The pull confirmation dialog follows the
 * caller-owned showPullConfirm flag: the pull button sets it, and every dialog path clears it
 * before doing anything else.
 */
package app.ui.actions

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.BuildConfig
import app.content.AuthSession
import app.sync3.SyncRepository
import app.ui.character.ColorPalette
import app.ui.character.Spacing
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Без сессии — гостевой режим и кнопка входа Google; с сессией — данные облака и кнопки действий.
 *
 *  Web Client ID для Google Sign-In читается из BuildConfig (подставляется из local.properties).
 *  Если он пустой — кнопка входа недоступна и показан пояснительный текст.
 */
@Composable
internal fun ColumnScope.SyncScreenContent(
    state: SyncScreenState,
    context: Context,
    colors: ColorPalette,
    activity: ComponentActivity,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    showPullConfirm: MutableState<Boolean>,
    repository: SyncRepository,
) {
    // A null session selects the guest layout. A non-null one is captured in a local so the smart
    // cast holds for the whole else branch.
    val session: AuthSession? = state.session.value
    if (session == null) {
        // Блок «гостевой режим» + кнопка Google-входа.
        CredentialFlow(
            title = "Гостевой режим",
            subtitle = "Можно пользоваться без входа",
            avatarLetter = "?",
        )
        Spacer(Modifier.size(Spacing.medium))
        InfoCard(
            title = "Гостевой режим",
            body = "Данные хранятся на этом устройстве. Войдите, чтобы включить облако.",
        )

        Spacer(Modifier.size(Spacing.medium))

        // The value is fixed into BuildConfig at build time, so every guest screen in a build with
        // a blank value shows the hint and a disabled button.
        val webClientId: String = BuildConfig.GOOGLE_WEB_CLIENT_ID
        // Sign-in needs both no operation in progress and a non-blank client ID. For example, a
        // blank ID keeps the button disabled even when the state is idle.
        val canSignIn = !state.isBusy() && webClientId.isNotBlank()
        Button(
            onClick = { signInWithGoogle(repository, scope, context, state, activity, snackbarHostState) },
            modifier = Modifier.fillMaxSize(1f),
            enabled = canSignIn,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.accent(),
            ),
        ) {
            SignInButtonContent(state, colors)
        }

        // Shown only in the blank-ID case, so the user sees why the button is disabled.
        if (webClientId.isBlank()) {
            Spacer(Modifier.size(Spacing.small))
            Text(
                "Для сборки входа добавьте GOOGLE_WEB_CLIENT_ID в local.properties.",
                style = MaterialTheme.typography.bodySmall,
                color = colors.mutedText(),
            )
        }
    } else {
        val displayName = session.displayName
        val displayEmail = session.email
        // The email is preferred, and the display name is used when the email is empty or
        // whitespace-only.
        val identity = displayEmail.ifBlank { displayName }
        // Takes the first non-space character of the same choice, uppercased. A blank email with
        // the name "  zed" yields "Z". If both are blank, trim leaves an empty string, firstOrNull
        // gives null and the letter falls back to "A".
        val avatarLetter = displayEmail.ifBlank { displayName }
            .trim()
            .firstOrNull()
            ?.uppercaseChar()
            ?.toString()
            ?: "A"
        CredentialFlow(
            title = identity,
            subtitle = displayName,
            avatarLetter = avatarLetter,
        )

        Spacer(Modifier.size(Spacing.medium))

        InfoCard(
            title = "Облако включено",
            body = "Персонажи, избранное, Homebrew и картинки синхронизируются вручную.",
        )

        Spacer(Modifier.size(Spacing.medium))

        // Строка «Последняя синхронизация ▫ время».
        val lastSyncLabel = if (session.lastSyncTs > 0L) {
            // A value of zero or less means no sync has happened yet. Otherwise it is read as
            // epoch milliseconds and formatted with the device's default locale and time zone, and
            // a new formatter is built on each recomposition.
            SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(session.lastSyncTs))
        } else {
            "Пока не было"
        }
        InfoRow(
            title = "Последняя синхронизация",
            value = lastSyncLabel,
        )
        // Placed between the two info rows with a 0.5.dp thickness and the palette's divider
        // color.
        CursorUtil(
            modifier = Modifier.padding(vertical = Spacing.small),
            thickness = 0.5.dp,
            color = colors.divider(),
        )
        // The revision gets an "r" prefix, so lastSyncRevision 12 shows as "r12".
        InfoRow(
            title = "Версия облака",
            value = "r${session.lastSyncRevision}",
        )

        Spacer(Modifier.size(Spacing.medium))

        // Only state.syncing gates this button. The pull and sign-out buttons also check isBusy().
        Button(
            onClick = { syncNow(repository, state, scope, snackbarHostState) },
            modifier = Modifier.fillMaxSize(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.accent(),
            ),
            enabled = !state.syncing.value,
        ) { SyncButtonContent(state, colors) }

        Spacer(Modifier.size(Spacing.small))

        // weight(1f) on each outlined button splits the row equally, with a small gap between the
        // two.
        Row(
            modifier = Modifier
                .fillMaxSize(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // Открывает подтверждение; недоступна, пока идёт синхронизация.
            OutlinedButton(
                onClick = { showPullConfirm.value = true },
                modifier = Modifier.weight(1f),
                enabled = !state.isBusy() && !state.syncing.value,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colors.accent(),
                ),
            ) { PullButtonLabel() }

            // Uses the palette's alert color. It is disabled while busy but, unlike pull, not
            // while a sync is running.
            OutlinedButton(
                onClick = { signOut(state, scope, snackbarHostState) },
                modifier = Modifier.weight(1f),
                enabled = !state.isBusy(),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colors.alert(),
                ),
            ) { SignOutButtonLabel() }
        }

        // «Загрузить из облака» asks first; confirmed, one sync brings the cloud's data onto this device.
        if (showPullConfirm.value) {
            // Confirm clears the flag before calling syncNow, so the dialog closes at once, while
            // dismiss and cancel only clear it. The pull therefore runs the same syncNow call as
            // the main sync button.
            AlertDialog(
                onDismissRequest = { showPullConfirm.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showPullConfirm.value = false
                        syncNow(repository, state, scope, snackbarHostState)
                    }) { Text("Загрузить") }
                },
                dismissButton = { TextButton(onClick = { showPullConfirm.value = false }) { Text("Отмена") } },
                title = { Text("Загрузить из облака?") },
                text = { Text("Данные аккаунта из облака будут загружены на это устройство.") },
            )
        }
    }
}
