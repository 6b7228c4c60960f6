/*
 * Builds the settings sections' bodies as function objects that take a composer and a changed
 * mask, plus the card that wraps them. composeContent calls a body of any shape and hands a column
 * scope to three-argument ones. settingsSection puts a body in a full-width card with the
 * palette's section background. SectionContent draws About or Appearance by kind, AccountContent
 * draws the account area, and DataContent draws the data language and two confirmed destructive
 * actions, each keeping its dialog flags in remembered state.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import app.BuildConfig
import feedback.FeedbackProvider
import app.ui.character.ColorPalette
import app.ui.character.ScopeHolder
import app.ui.character.Spacing
import app.ui.theme.DangerRed
import composition.BoolState
import compose.standin.Compose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingRow

// The bodies of the settings screen's sections (SettingsContent2 builds them) and the card
// ContentRenderer draws them with.

@Suppress("UNCHECKED_CAST")
internal fun composeContent(content: Any?, scope: Any? = null) {
    // Three-argument bodies get [scope], then the composer and 0. A g1.c_2 is tested by its arity
    // and anything else by its function type. All remaining bodies are called with just the
    // composer and 0.
    if (if (content is g1.c_2) content.arity == 3 else content is Function3<*, *, *, *>)
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, Compose.composer, 0)
    else if (content is g1.c_2) content.invoke(Compose.composer, 0) else (content as Function2<Any?, Any?, Any?>).invoke(Compose.composer, 0)
}

/** A settings section's card around [content] (a composable lambda). */
fun settingsSection(content: Any?) {
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    // fillMaxWidth makes every section card span the screen, coloured from the palette in
    // LocalColors.
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.sectionBackground)) {
        Column { composeContent(content, this) }
    }
}

/**
 * The whole row and the radio button both call [onSelect], so tapping the label also selects.
 */
private fun choiceRow(label: String, selected: Boolean, colors: ColorPalette, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(label, color = colors.textPrimary)
    }
}

private fun switchRow(label: String, checked: Boolean, colors: ColorPalette, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = colors.textPrimary)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/**
 * The About section ([kind] 0): the app and content versions with the content update, and onboarding shown again
 * on the next start; or the Appearance section: theme mode and the dice switches.
 */
class SectionContent private constructor(
    val theme: ColorPalette,
    val settings: SettingsViewModel,
    val context: Context,
    val uriHandler: UriHandler?,
    val haptics: FeedbackProvider?,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    constructor(theme: ColorPalette, settings: SettingsViewModel, context: Context, uriHandler: UriHandler, kind: Int) :
        this(theme, settings, context, uriHandler, null, kind)

    constructor(theme: ColorPalette, settings: SettingsViewModel, haptics: FeedbackProvider, context: Context) :
        this(theme, settings, context, null, haptics, 1)

    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 1 draws About, so the first constructor draws Appearance only when
        // it is given 1.
        if (kind == 1) appearance() else about()
    }

    private fun about() {
        // Remembered here, so an update started from this section runs in a scope tied to it and
        // is cancelled when the section leaves composition.
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        Column(Modifier.padding(vertical = Spacing.small)) {
            Text("Версия приложения ${BuildConfig.VERSION_NAME}", Modifier.padding(horizontal = Spacing.medium), color = theme.textPrimary)
            // The content version and its update: the first commit's ContentScreenLambda kind 0; the update's message
            // shows in the section's own snackbar host.
            val messages = remember { SnackbarHostState() }
            Column(Modifier.padding(horizontal = Spacing.medium)) {
                ContentScreenLambda(settings, theme, LocalHapticFeedback.current, scope, messages, 0).invoke(this, Compose.composer, 0)
            }
            SnackbarHost(messages)
            HorizontalDivider(color = theme.divider)
            SettingRow("Показать онбординг снова", null, true, { CredentialActionTask(settings.prefs, 0, context).invoke() }, Compose.composer, 0)
        }
    }

    private fun appearance() {
        // collectAsState recomposes the section on every theme mode change, so the radio marks
        // follow settings.setThemeMode.
        val mode = settings.themeMode.collectAsState().value
        // The dice switches keep their values in a separate "dice_ui" preferences file, and
        // remember keeps the same SharedPreferences object across recompositions.
        val dicePrefs = remember { context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE) }
        val vibration = remember { mutableStateOf(dicePrefs.getBoolean("vibration_enabled", true)) }
        val skipAnimation = remember { mutableStateOf(dicePrefs.getBoolean("skip_roll_animation", false)) }
        Column(Modifier.padding(vertical = Spacing.small)) {
            Text("Тема", Modifier.padding(horizontal = Spacing.medium), color = theme.textSecondary)
            // The stored mode strings map to labels; a mode matching none of "dark", "light" or
            // "system" leaves every radio button off.
            for ((value, label) in listOf("dark" to "Тёмная", "light" to "Светлая", "system" to "Как в системе")) {
                choiceRow(label, mode == value, theme) { settings.setThemeMode(value) }
            }
            HorizontalDivider(color = theme.divider)
            // PreferenceSaver gets the preferences and the state, kind 0 for vibration and 1 for
            // the animation switch. The cast to a Boolean callback throws unless it is a
            // one-argument function.
            switchRow("Вибрация", vibration.value, theme, PreferenceSaver(dicePrefs, vibration as BoolState, 0) as (Boolean) -> Unit)
            switchRow("Пропускать анимацию броска", skipAnimation.value, theme,
                PreferenceSaver(dicePrefs, skipAnimation as BoolState, 1) as (Boolean) -> Unit)
        }
    }
}

/** The Account section: the cloud account and its sync (SyncScreenContent). */
class AccountContent(
    val settings: SettingsViewModel,
    val context: Context,
    val theme: ColorPalette,
    val launcher: ScopeHolder,
    val snackbarHostState: SnackbarHostState,
    val scope: CoroutineScope,
    val showPullConfirm: MutableState<Boolean>,
    val haptics: FeedbackProvider,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The account area needs a ComponentActivity; any other context makes this cast throw.
        val activity = context as androidx.activity.ComponentActivity
        Column(Modifier.padding(Spacing.medium)) {
            // Gets the same values as on GoogleSignInScreen, here with the settings screen's
            // snackbar host and scope.
            SyncScreenContent(settings, context, theme, activity, snackbarHostState, scope, showPullConfirm, settings.syncRepository)
        }
    }
}

/** The Data section: the data language, and the danger zone (delete all homebrew, reset all data), each confirmed. */
class DataContent(
    val settings: SettingsViewModel,
    val theme: ColorPalette,
    val haptics: FeedbackProvider,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The radio marks follow settings.dataLanguage; only "ru" and "en" mark a row.
        val language = settings.dataLanguage.collectAsState().value
        // [expanded] folds the danger zone. Each confirm flag opens one AlertDialog below, and all
        // three start false.
        val expanded = remember { mutableStateOf(false) }
        val confirmHomebrew = remember { mutableStateOf(false) }
        val confirmReset = remember { mutableStateOf(false) }
        // Built before any dialog, so the launched deletions can still call them after their
        // dialog has left composition.
        val homebrewDeleted = rememberHomebrewDeleteSnackbarLambda(scope, snackbarHostState)
        val dataDeleted = rememberDeletionSnackbarLambda(scope, snackbarHostState)
        Column(Modifier.padding(vertical = Spacing.small)) {
            Text("Язык данных", Modifier.padding(horizontal = Spacing.medium), color = theme.textSecondary)
            for ((value, label) in listOf("ru" to "Русский", "en" to "English")) {
                choiceRow(label, language == value, theme) { settings.setDataLanguage(value) }
            }
            HorizontalDivider(color = theme.divider)
            // The toggle flips [expanded], and the returned body is then called with this column
            // as its scope.
            dangerZoneSection({ expanded.value = !expanded.value }, expanded.value, DangerRed) {
                Column {
                    // Each danger row only raises its flag; nothing is deleted until the dialog's
                    // confirm.
                    Box(Modifier.clickable { confirmHomebrew.value = true }) { Column { deleteHomebrewRowContent(theme)(this) } }
                    Box(Modifier.clickable { confirmReset.value = true }) { Column { resetAllDataRowContent(theme)(this) } }
                }
            }(this)
        }
        // Drawn after the column while the flag is true; a dismiss or cancel only lowers it.
        if (confirmHomebrew.value) {
            // Confirm lowers the flag first, which closes the dialog, and then deletes in [scope].
            // The snackbar shows only after deleteAllHomebrew returns, and not if it throws.
            AlertDialog(
                onDismissRequest = { confirmHomebrew.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmHomebrew.value = false
                        scope.launch { settings.deleteAllHomebrew(); homebrewDeleted() }
                    }) { ScreenLambdas.lambda6.invoke(this, Compose.composer, 0) }
                },
                dismissButton = { TextButton(onClick = { confirmHomebrew.value = false }) { deleteHomebrewDismissLabel(theme)(this) } },
                title = { ScreenLambdas.lambda7.invoke(Compose.composer, 0) },
                text = { ScreenLambdas.lambda8.invoke(Compose.composer, 0) },
            )
        }
        if (confirmReset.value) {
            // Same pattern for resetting all data: flag down, resetAllData in [scope], then the
            // deletion snackbar.
            AlertDialog(
                onDismissRequest = { confirmReset.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmReset.value = false
                        scope.launch { settings.resetAllData(); dataDeleted() }
                    }) { ScreenLambdas.lambda3.invoke(this, Compose.composer, 0) }
                },
                dismissButton = { TextButton(onClick = { confirmReset.value = false }) { resetDataDismissLabel(theme)(this) } },
                title = { ScreenLambdas.lambda4.invoke(Compose.composer, 0) },
                text = { ScreenLambdas.lambda5.invoke(Compose.composer, 0) },
            )
        }
    }
}
