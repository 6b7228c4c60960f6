package app.card.ui

import app.dice.ActionEffectRunner
import app.ui.action.ActionLoadCoroutine

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.actions.ActionRunner
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind
import compose.standin.Compose
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// The homebrew editor's screen around its form (PanelContent / CardScreenContent): loading the
// action to edit or the template to copy, the top bar with back and delete, the field selection
// sheet, the preview, and the "Выйти без сохранения?" and "Удалить действие?" confirmations.

private val typeOptions = listOf("Заклинание", "Атака", "Способность")
private val actionTypeOptions = listOf("Действие", "Бонус", "Реакция", "Свободное")
private val schoolOptions = listOf("Ограждение", "Вызов", "Прорицание", "Очарование", "Воплощение", "Иллюзия", "Некромантия", "Преобразование")
private val classOptions = listOf("Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник")
private val damageOptions = listOf("Огонь", "Холод", "Молния", "Кислота", "Яд", "Некротический", "Излучение", "Гром", "Силовой", "Психический", "Дробящий", "Колющий", "Рубящий")
private val rangeOptions = listOf("На себя", "Касание", "5 футов", "10 футов", "30 футов", "60 футов", "90 футов", "120 футов", "150 футов", "300 футов", "Видимость", "Неограниченная")
private val durationOptions = listOf("Мгновенная", "1 раунд", "1 минута", "10 минут", "1 час", "8 часов", "24 часа", "До рассеивания")

/** Fills the form from the stored action [id], to edit it in place. */
suspend fun CreatureViewModel.loadAction(id: Long) {
    val entity = actionRepository.getActionById(id)
    if (entity == null) {
        loaded.value = true
        return
    }
    name.value = entity.name
    typeIndex.intValue = when (entity.type) {
        ActionKind.SPELL -> 0
        ActionKind.ATTACK -> 1
        ActionKind.ABILITY -> 2
    }
    actionIndex.intValue = when (entity.actionType) {
        ActionCategory.ACTION -> 0
        ActionCategory.BONUS -> 1
        ActionCategory.REACTION -> 2
        ActionCategory.FREE -> 3
    }
    level.intValue = entity.level
    range.value = entity.range ?: ""
    damage.value = entity.damage ?: ""
    damageFilterTypes.value = entity.damageFilterType?.let { setOf(it) } ?: emptySet<String>()
    duration.value = entity.duration ?: ""
    components.value = entity.components ?: ""
    school.value = entity.school ?: ""
    classes.value = entity.classes ?: ""
    description.value = entity.description ?: ""
    imagePath.value = entity.imagePath ?: entity.imageUrl
    actionId.value = entity.id
    sourceUid = entity.sourceUid
    syncUid = entity.syncUid
    deletedAt = entity.deletedAt
    savedSnapshot = buildSnapshot()
    dirty.value = false
    loaded.value = true
}

/**
 * The homebrew editor: a new action, the stored action [actionId] to edit, or a copy of
 * [templateId]. [onDone] runs after a save or a delete, [onBack] when leaving.
 */
@Composable
fun HomebrewEditor(
    actionId: Long?,
    templateId: Long?,
    onDone: () -> Unit,
    onBack: () -> Unit,
    viewModel: CreatureViewModel = koinViewModel(),
) {
    LaunchedEffect(actionId, templateId) {
        if (actionId != null) viewModel.loadAction(actionId)
        // A copy of the template: ActionLoadCoroutine kind 4 fills the form as a new action "… — копия"
        else if (templateId != null && templateId > 0) ActionLoadCoroutine(viewModel, templateId).invoke(null)
    }
    val exitDialog = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf(false) }
    val field = remember { mutableStateOf<HomebrewSheetField?>(null) }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val focus = LocalFocusManager.current as p1.l_2
    val keyboard = LocalSoftwareKeyboardController.current as l2.x2_2
    val back = ActionRunner(viewModel, onBack, exitDialog, 13)
    BackHandler(enabled = viewModel.dirty.value as Boolean) { back() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (actionId != null) "Редактирование" else "Новое действие") },
                navigationIcon = { IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад") } },
                actions = {
                    if (actionId != null) {
                        IconButton(onClick = { deleteDialog.value = true }) { Icon(Icons.Default.Delete, contentDescription = "Удалить действие") }
                    }
                },
            )
        },
    ) { padding ->
        PanelContent(
            focus, keyboard, viewModel, haptic as tasks.Runnable2, onDone, typeOptions, actionTypeOptions, rangeOptions,
            field as runtime.BoolState, durationOptions, schoolOptions, classOptions, damageOptions, preview as runtime.BoolState,
            actionId != null,
        ).invoke(padding, Compose.composer, 0)
    }
    field.value?.let { OptionSheet(it, field, viewModel) }
    if (preview.value) {
        ModalBottomSheet(onDismissRequest = { preview.value = false }) {
            Text(viewModel.getNameInput())
            Text(typeOptions.getOrElse(viewModel.typeIndex.intValue) { "" })
            if (viewModel.getFormula().isNotBlank()) Text(viewModel.getFormula())
            if ((viewModel.description.value as String).isNotBlank()) Text(viewModel.description.value as String)
        }
    }
    if (exitDialog.value) {
        AlertDialog(
            onDismissRequest = { exitDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    exitDialog.value = false
                    onBack()
                }) { Text("Выйти") }
            },
            dismissButton = { TextButton(onClick = { exitDialog.value = false }) { Text("Остаться") } },
            title = { Text("Выйти без сохранения?") },
            text = { Text("Изменения будут потеряны") },
        )
    }
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    deleteDialog.value = false
                    // ActionEffectRunner's delete branch: removes the edited action, then done
                    (viewModel.actionId.value as Long?)?.let { id -> scope.launch(block = ActionEffectRunner(viewModel, id, onDone, 2)) }
                }) { Text("Удалить") }
            },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { Text("Отмена") } },
            title = { Text("Удалить действие?") },
        )
    }
}

/** The options of one field: a tap picks one (or, on a multiple choice, adds or removes it); "Готово" closes. */
@OptIn(ExperimentalLayoutApi::class)
/** A field's option sheet: its body is the first commit's ContentScreenLambda kind 1 (the options, a free-text row
 *  where the field allows one, "Готово" for a field of several choices). */
@Composable
fun OptionSheet(sheet: HomebrewSheetField, state: androidx.compose.runtime.MutableState<HomebrewSheetField?>, viewModel: CreatureViewModel) {
    val selected = remember(sheet) { mutableStateOf<Any?>(sheet.selected) }
    val customText = remember(sheet) { mutableStateOf<Any?>("") }
    ModalBottomSheet(onDismissRequest = { state.value = null }) {
        app.ui.actions.ContentScreenLambda(sheet, selected, viewModel, state, customText, 1).invoke(this, Compose.composer, 0)
    }
}

/** HomebrewEditor as compiled callers call it: a null view model takes the default. */
@Suppress("UNCHECKED_CAST")
fun HomebrewEditor(actionId: Long?, templateId: Long?, onDone: Function0<*>, onBack: Function0<*>, viewModel: CreatureViewModel?, composer: Any?, changed: Int) {
    if (viewModel != null) HomebrewEditor(actionId, templateId, { onDone.invoke() }, { onBack.invoke() }, viewModel)
    else HomebrewEditor(actionId, templateId, { onDone.invoke() }, { onBack.invoke() })
}
