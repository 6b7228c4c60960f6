/*
 * CharacterEditorScreen normalises the id and hands off to CharacterEditor. That composable takes
 * a ProfileViewModel from Koin, loads or starts the character in an effect keyed on the id, and
 * routes every back action through one ActionRunner, which also receives showExit, the flag that
 * opens the exit dialog. The dialog's leave button is given onDone. The form itself is composed
 * inside the Scaffold by ProfileCardContent with the view model, haptics, focus, keyboard, onDone
 * and the focused state.
 */
package app.profile

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.photo.PhotoSaveTask
import app.ui.actions.ActionRunner
import kotlinx.coroutines.CoroutineScope
import compose.standin.Compose
import org.koin.androidx.compose.koinViewModel
import theme.ColorsCompositionLocals.LocalColorPalette

/**
 * The character editor (the content of "character_create/{characterId}"): a stored character ([characterId] not null
 * and above 0) is loaded for editing, otherwise a new one is written. Name (with a random one), gender, class and
 * subclass, race and subrace, level 1-20 (stepper or picker), the six ability scores, photo; saving checks the name and
 * the class first ("Введите имя персонажа", "Выберите класс") and calls [onDone] once stored; leaving with changes
 * asks "Выйти без сохранения?".
 */
fun CharacterEditorScreen(characterId: Long?, onDone: () -> Unit, composer: Any?, changed: Int) {
    // takeIf maps 0 and negative ids to null, so e.g. 0 or -1 open a new character exactly as null
    // does, while 42 stays 42.
    CharacterEditor(characterId?.takeIf { it > 0 }, onDone)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun CharacterEditor(characterId: Long?, onDone: () -> Unit) {
    val viewModel = koinViewModel<ProfileViewModel>()
    val haptics = LocalHapticFeedback.current
    val colors = LocalColorPalette.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Passed to ActionRunner and to the leave button; the dialog below is composed only while it
    // is true, and dismissing it or choosing to stay sets it false.
    val showExit = remember { mutableStateOf(false) }
    // Starts as false but is typed Any?, and is passed into ProfileCardContent together with
    // onDone.
    val focused = remember { mutableStateOf<Any?>(false) }
    // PhotoSaveTask 5 (the editor's load effect): a stored character is loaded (its flag ProfileViewModel.loaded
    // turns true); a new one starts a draft in edit mode.
    LaunchedEffect(characterId) { (PhotoSaveTask(characterId, viewModel, null, 5) as suspend CoroutineScope.() -> Unit).invoke(this) }
    // remember(viewModel) keeps one ActionRunner per view model instance; the system back handler
    // and the top bar arrow both invoke it, so both ways out behave the same.
    val onBack = remember(viewModel) { ActionRunner(viewModel, onDone, showExit, 11) }
    // Enabled unconditionally, so every system back press while this screen is composed goes to
    // onBack instead of the navigator.
    BackHandler(enabled = true, onBack = { onBack() })

    // "Выйти без сохранения?": "Выйти" (ToggleButtonContent 0: closes it, then leaves), "Остаться"
    if (showExit.value) {
        // The leave button is built from ToggleButtonContent with onDone and the same showExit
        // state; the other texts come from the shared lambda slots.
        AlertDialog(
            onDismissRequest = { showExit.value = false },
            confirmButton = { ToggleButtonContent(onDone, showExit as y0.s1_2, 0).invoke(Compose.composer, 0) },
            dismissButton = { TextButton(onClick = { showExit.value = false }) { ComposableLambdas.composableLambda2.invoke(null, Compose.composer, 0) } },
            title = { ComposableLambdas.composableLambda3.invoke(Compose.composer, 0) },
            text = { ComposableLambdas.composableLambda4.invoke(Compose.composer, 0) },
            containerColor = colors.surface,
        )
    }
    // The title follows viewModel.characterId rather than the parameter, so it shows "Новый
    // персонаж" while that value is null.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (viewModel.characterId.value != null) "Редактирование персонажа" else "Новый персонаж", color = colors.textPrimary) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") } },
            )
        },
        // ProfileCardContent: the padded body (PageContentLambda: progress until loaded, then the form, v4.ActionSource)
    ) { padding ->
        ProfileCardContent(viewModel, true, haptics as z1.a_2, focusManager as p1.l_2, keyboard as l2.x2_2?, onDone, focused as y0.s1_2)
            .invoke(padding, Compose.composer, 0)
    }
}

/** ProfileCardContent's body: PageContentLambda with the editor's view model, haptics, focus and keyboard. */
class ProfileCardBody(
    private val viewModel: ProfileViewModel, private val enabled: Boolean, private val haptics: z1.a_2, private val focusManager: p1.l_2,
    private val keyboard: l2.x2_2?, private val onDone: Function0<*>, private val focused: y0.s1_2,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        PageContentLambda(viewModel, enabled, haptics, focusManager, keyboard as l2.x2_2, onDone as () -> Unit, focused).invoke(composer, 0)
}

/** ColumnContentLambda's stepper icons: "Уменьшить уровень" and "Увеличить уровень" (the editor's slots 11 and 12). */
object ButtonContents {
    val decrease: g1.c_2 get() = ComposableLambdas.composableLambda11
    val increase: g1.c_2 get() = ComposableLambdas.composableLambda12
}
