/*
 * Builds the character editor as one scrolling column in which each control writes straight into
 * ProfileViewModel's states and then calls updateDirtyState. ActionSource only casts haptics to
 * HapticFeedback and hands off to EditorForm. Small helpers keep values valid: setLevel clamps to
 * 1..20, setAbility to 1..30, and cycleGender steps through three genders. levelSelector pairs a
 * stepper row with a picker dialog sharing one remembered visibility flag, and Options draws a
 * chip row for any list of names.
 */
package v4

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.content.GameContent
import app.dice.DialogActionLambda
import app.profile.ColumnContentLambda
import app.profile.ComposableLambdas
import app.profile.ImagePickerLauncher
import app.profile.ProfileSelectionHandler
import app.profile.ProfileUpdateAction
import app.profile.ProfileViewModel
import app.ui.actions.ActionRunner
import coil.compose.AsyncImage
import compose.standin.Compose
import theme.ColorsCompositionLocals.LocalColorPalette

/**
 * The character editor's form, which PageContentLambda shows once the character is loaded: photo, name (with a random
 * one), gender, class and subclass, race and subrace, level 1-20 ([j.b]), the six ability scores, and the save button.
 * Saving checks the name and the class first ("Введите имя персонажа", "Выберите класс"; ActionRunner kind 10 with
 * [haptics]) and calls [onDone] once stored. A tap on the background runs [clearFocus] (ActionLambda kind 11).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ActionSource(
    viewModel: ProfileViewModel, enabled: Boolean, haptics: z1.a_2, clearFocus: Function0<*>, setFocus: Function1<*, *>,
    onDone: () -> Unit, composer: Any?, changed: Int,
) = EditorForm(viewModel, haptics as HapticFeedback, clearFocus, onDone)

/**
 * Every handler below writes its states first and calls updateDirtyState last, so the dirty check
 * sees the finished change.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EditorForm(viewModel: ProfileViewModel, haptics: HapticFeedback, clearFocus: Function0<*>, onDone: () -> Unit) {
    val colors = LocalColorPalette.current
    // The launcher is registered during composition, before any click; the picked content Uri, or
    // null when the user cancels, goes to ProfileSelectionHandler kind 0.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> ProfileSelectionHandler(viewModel, 0).invoke(uri) }
    // One lambda serves the level row; it goes through setLevel, so any value passed ends up in
    // 1..20.
    val select: (Int) -> Unit = { setLevel(viewModel, it) }
    // clickable comes first, so a tap anywhere in the column, padding included, clears focus.
    Column(
        Modifier.fillMaxSize().clickable { clearFocus.invoke() }.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Photo
        val photo = viewModel.getPhotoPath()
        // With no photo path there is no image and no delete button.
        if (photo != null) AsyncImage(photo, "Фото")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { ImagePickerLauncher(picker, 0).invoke() }) { Text("Изменить фото") }
            if (photo != null) OutlinedButton(onClick = { ProfileUpdateAction(viewModel, 0).invoke() }) { Text("Удалить фото") }
        }
        // Name, random name, gender
        val nameError = viewModel.nameError.value as String?
        OutlinedTextField(
            value = viewModel.name.value as String,
            onValueChange = { ProfileSelectionHandler(viewModel, 1).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Имя персонажа") },
            trailingIcon = { IconButton(onClick = { ProfileUpdateAction(viewModel, 1).invoke() }) { Icon(Icons.Filled.Refresh, "Случайное имя") } },
            supportingText = nameError?.let { { Text(it, color = colors.danger) } },
            isError = nameError != null,
        )
        val gender = viewModel.getGender()
        OutlinedButton(onClick = { cycleGender(viewModel, haptics) }) {
            // Any gender other than MALE or FEMALE, NEUTRAL included, shows the third symbol.
            Text(if (gender == "MALE") "\u2642\ufe0f" else if (gender == "FEMALE") "\u2640\ufe0f" else "\u26a7")
        }
        // Class and subclass
        Text("Класс", color = colors.textSecondary)
        // Picking a class resets subclass to empty and clears classError, since the old subclass
        // came from the previous class's list.
        Options(GameContent.classNames as List<String>, viewModel.getSelectedClass()) {
            viewModel.className.value = it
            viewModel.subclass.value = ""
            viewModel.classError.value = null
            viewModel.updateDirtyState()
        }
        (viewModel.classError.value as String?)?.let { Text(it, color = colors.danger) }
        // Subclass chips come from classDescriptions keyed by the selected class; a class with no
        // entry gives an empty list and hides the section.
        val subclasses = (GameContent.classDescriptions as Map<String, List<String>>)[viewModel.getSelectedClass()].orEmpty()
        if (subclasses.isNotEmpty()) {
            Text("Подкласс", color = colors.textSecondary)
            Options(subclasses, viewModel.subclass.value as String) { viewModel.subclass.value = it; viewModel.updateDirtyState() }
        }
        // Race and subrace
        Text("Раса", color = colors.textSecondary)
        // Race follows the class pattern: a new race clears subrace, but there is no race error to
        // reset.
        Options(GameContent.raceNames as List<String>, viewModel.selectedRaceName()) {
            viewModel.race.value = it
            viewModel.subrace.value = ""
            viewModel.updateDirtyState()
        }
        // Same lookup as for subclasses: no entry or an empty list hides the Подраса heading and
        // its chips.
        val subraces = (GameContent.raceDescriptions as Map<String, List<String>>)[viewModel.selectedRaceName()].orEmpty()
        if (subraces.isNotEmpty()) {
            Text("Подраса", color = colors.textSecondary)
            Options(subraces, viewModel.subrace.value as String) { viewModel.subrace.value = it; viewModel.updateDirtyState() }
        }
        // Level 1-20: the stepper; its middle button opens the picker
        Text("Уровень", color = colors.textSecondary)
        // j.b receives the current level and select; any level it reports is clamped by setLevel.
        j.b(viewModel.level.intValue, select, Compose.composer, 0)
        // Ability scores 1-30
        for ((label, state) in listOf(
            "Сила" to viewModel.strength, "Ловкость" to viewModel.dexterity, "Телосложение" to viewModel.constitution,
            "Интеллект" to viewModel.intelligence, "Мудрость" to viewModel.wisdom, "Харизма" to viewModel.charisma,
        )) {
            // value is read once per composition and captured by both buttons' clicks.
            val value = state.intValue
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(label)
                // Minus is disabled at 1 and plus at 30, and setAbility clamps as well. Example:
                // at 29 a plus tap gives 30, and then plus turns off.
                IconButton(onClick = { setAbility(viewModel, state, value - 1) }, enabled = value > 1) { Icon(Icons.Filled.Remove, "Уменьшить: $label") }
                Text("$value")
                IconButton(onClick = { setAbility(viewModel, state, value + 1) }, enabled = value < 30) { Icon(Icons.Filled.Add, "Увеличить: $label") }
            }
        }
        // A non-null characterId means an existing character is being edited; DialogActionLambda
        // gets that flag to draw the button's content.
        val editing = viewModel.characterId.value != null
        // Validation and storing happen in ActionRunner kind 10; this button only starts it.
        Button(onClick = { ActionRunner(haptics, viewModel, onDone, 10).invoke() }, Modifier.fillMaxWidth()) {
            DialogActionLambda(editing, 1).invoke(null, Compose.composer, 0)
        }
    }
}

/**
 * The level selector ([j.b]): the first commit's ColumnContentLambda, which holds the level, the palette, the change
 * callback and the picker's visibility, as the stepper row (kind 0) and, once its middle button sets that flag, the 1-20
 * picker (kind 1) in a dialog titled by composableLambda14.
 */
internal fun levelSelector(level: Int, onLevelChange: (Int) -> Unit, composer: y0.q_2?) {
    val colors = LocalColorPalette.current
    // remember keeps the flag across recompositions, and this one state object goes to both
    // ColumnContentLambda calls.
    val showPicker = remember { mutableStateOf(false) }
    // Dismissing the dialog resets the flag; its confirm slot is empty.
    if (showPicker.value) {
        AlertDialog(
            onDismissRequest = { showPicker.value = false },
            confirmButton = {},
            title = { ComposableLambdas.composableLambda14.invoke(composer, 0) },
            text = { ColumnContentLambda(level, colors, onLevelChange, showPicker as y0.s1_2, 1).invoke(composer, 0) },
        )
    }
    // The stepper row is always composed, whether or not the picker dialog shows.
    ColumnContentLambda(level, colors, onLevelChange, showPicker as y0.s1_2, 0).invoke(composer, 0)
}

/** One chip per option, the selected one marked; a tap picks it. */
@Composable
private fun Options(options: List<String>, selected: String, onPick: (String) -> Unit) {
    // option == selected marks one chip; an empty selected string, as after a class change, marks
    // none unless some option is empty.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) FilterChip(option == selected, { onPick(option) }, { Text(option) })
    }
}

/**
 * Clamps before writing. Example: 0 becomes 1, and 25 becomes 20.
 */
private fun setLevel(viewModel: ProfileViewModel, level: Int) {
    viewModel.level.intValue = level.coerceIn(1, 20)
    viewModel.updateDirtyState()
}

/** An ability score, kept within 1..30. */
private fun setAbility(viewModel: ProfileViewModel, state: y0.a2_2, value: Int) {
    // Example: 31 becomes 30; the state always ends up in 1..30, whatever the caller passes.
    state.intValue = value.coerceIn(1, 30)
    viewModel.updateDirtyState()
}

/** Gender cycles MALE, FEMALE, NEUTRAL (the editor's gender button). */
private fun cycleGender(viewModel: ProfileViewModel, haptics: HapticFeedback) {
    // The haptic fires before the change, on every tap.
    haptics.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
    // Example: MALE becomes FEMALE, then NEUTRAL, then MALE again; any other or unset value
    // restarts at MALE.
    viewModel.gender.value = when (viewModel.getGender()) {
        "MALE" -> "FEMALE"
        "FEMALE" -> "NEUTRAL"
        else -> "MALE"
    }
    viewModel.updateDirtyState()
}
