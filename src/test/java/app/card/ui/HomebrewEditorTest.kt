/*
 * Drives the homebrew action editor screen against a fake database and a real CreatureViewModel,
 * reading and tapping nodes in the host's tree. open composes the screen with an action id to
 * edit, a template id to copy, or neither to create. settle then drains the main looper and
 * recomposes four times so state changes reach the tree. The helpers find text, collect nodes with
 * onValueChange in tree order as the form's fields, type through those callbacks, and tap the
 * first clickable node holding a label or content description.
 */
package app.card.ui

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
import app.features.FakeDb
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The homebrew editor (app/savedstate/AppUtilsKt's ShowProfileScreen): create (a bad damage formula is rejected
 *  first), edit, copy, delete; a field's option sheet and each field's own options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomebrewEditorTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Two seeded rows: a non-homebrew spell with id 1, used as a copy template, and homebrew
     * attack 5, which is edited and deleted.
     */
    private val db = FakeDb(context).apply {
        actions.value = listOf(
            ActionEntity(id = 1, name = "Огненный шар", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 3, damage = "8к6 урона Огнём"),
            ActionEntity(id = 5, name = "Мой удар", type = ActionKind.ATTACK, actionType = ActionCategory.BONUS, isHomebrew = true),
        )
    }
    private val vm = CreatureViewModel(db.actionRepository, context)
    /**
     * Set by the screen's first callback; the create test asserts it to show that the editor asked
     * to close.
     */
    private var done = false
    private lateinit var root: UiNode

    @After
    fun stop() = ComposeHost.compositions.toList().forEach { it.dispose() }

    private fun open(actionId: Long?, templateId: Long?) {
        androidx.compose.ui.platform.UiHost.context = context
        // changed bit 0 keeps the given view model (as a restart does) instead of Koin's
        root = ComposeHost.compose({ app.savedstate.ShowProfileScreen(actionId, templateId, { done = true }, {}, vm, compose.standin.Compose.composer, 1) }).root
        settle()
    }
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
    private fun has(text: String) = root.find { it.text == text } != null
    /**
     * walk visits nodes in tree order, so an index picks the same field while the layout is
     * unchanged. Indexes shift when a sheet is shown before the form.
     */
    private fun fields() = ArrayList<UiNode>().also { list -> root.walk { n, _ -> if (n.props.containsKey("onValueChange")) list += n } }
    private fun type(index: Int, text: String) { fields()[index].invoke("onValueChange", text); settle() }
    private fun tap(label: String) {
        // Taps the first clickable node whose subtree holds the label or content description; !!
        // fails the test if there is none.
        root.find { n -> n.props["onClick"] != null && n.find { it.text == label || it.props["contentDescription"] == label } != null }!!.invoke("onClick")
        settle()
    }

    @Test
    fun aPickedPhotoComesBackThroughTheLauncher() {
        // This test composes in a real ComponentActivity via setContent, because the picker's
        // request and result go through that activity.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent { app.savedstate.ShowProfileScreen(null, null, { done = true }, {}, vm, compose.standin.Compose.composer, 1) }
        // setContent adds a new composition to the host, and the newest one is this screen.
        root = ComposeHost.compositions.last().root
        settle()
        tap("Добавить фото")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.action)
        // The result points at a real temp file, so the screen has actual bytes to read.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(java.io.File.createTempFile("photo", ".jpg").apply { writeText("jpeg") })))
        // Loading the photo is not immediate, so this polls up to 50 times, 20 ms apart, until the
        // button text changes.
        repeat(50) { if (!has("Изменить фото")) { Thread.sleep(20); settle() } }
        assert(has("Изменить фото"))
    }

    @Test
    fun createRejectsABadFormulaFirst() {
        open(null, null)
        type(0, "Ледяной шип")
        type(1, "много урона")
        assert(has("Не удалось однозначно распознать кости. Рекомендуемый формат: 1к10 Колющего урона"))
        // While the formula error shows, Создать stores nothing, and the count stays at the two
        // seeded actions.
        tap("Создать")
        assertEquals(2, db.actions.value.size)
        type(1, "1к10 Колющего урона")
        tap("Создать")
        val made = db.actions.value.single { it.name == "Ледяной шип" }
        // The created action keeps the typed formula and is marked homebrew.
        assertEquals("1к10 Колющего урона" to true, made.damage to made.isHomebrew)
        assert(done)
    }

    @Test
    fun editThenDelete() {
        open(5, null)
        assertEquals("Мой удар", fields()[0].props["value"])
        type(0, "Мощный удар")
        tap("Сохранить")
        // Saving updates id 5 in place, so the list keeps its order and only the name changes.
        assertEquals(listOf("Огненный шар", "Мощный удар"), db.actions.value.map { it.name })
        tap("Удалить действие")
        assert(has("Удалить действие?"))
        tap("Удалить")
        // Deletion goes through a confirm dialog; afterwards only the spell with id 1 is left.
        assertEquals(listOf(1L), db.actions.value.map { it.id })
    }

    @Test
    fun copyIntoTheEditorWithAPhotoOfItsOwn() {
        val photo = java.io.File(context.filesDir, "fireball.jpg").apply { writeText("jpeg") }
        // The template gets a real image file, so the copy has a file to duplicate.
        db.actions.value = db.actions.value.map { if (it.id == 1L) it.copy(imagePath = photo.path) else it }
        open(null, 1)
        // The copy's photo is copied on the IO dispatcher; the form is loaded once it is back.
        repeat(100) { if (vm.loaded.value != true) { Thread.sleep(10); settle() } }
        // The copy loads into the form under the template's name with " — копия" appended.
        assertEquals("Огненный шар — копия", fields()[0].props["value"])
        tap("Создать")
        val copy = db.actions.value.single { it.name == "Огненный шар — копия" }
        assertEquals("8к6 урона Огнём" to true, copy.damage to copy.isHomebrew)
        // Removing or replacing the copy's photo deletes its file, so the template's file is not shared.
        assert(copy.imagePath != photo.path && java.io.File(copy.imagePath!!).readText() == "jpeg")
    }

    @Test
    fun anAbilityIsCreatedAfterASpellLevelWasSet() {
        open(null, null)
        type(0, "Мощный рывок")
        // Tapping + before switching the type leaves a spell level set; the ability must still be
        // stored with level 0.
        tap("+")
        tap("Заклинание")
        tap("Способность")
        tap("Создать")
        val made = db.actions.value.single { it.name == "Мощный рывок" }
        assertEquals(ActionKind.ABILITY to 0, made.type to made.level)
    }

    @Test
    fun aCopiedAbilityIsCreatedThoughItsTemplateHasALevel() {
        // This template is an ability with level 1; its copy is still stored with level 0.
        db.actions.value += ActionEntity(id = 7, name = "Второе дыхание", type = ActionKind.ABILITY, actionType = ActionCategory.BONUS, level = 1)
        open(null, 7)
        repeat(100) { if (vm.loaded.value != true) { Thread.sleep(10); settle() } }
        tap("Создать")
        val copy = db.actions.value.single { it.name == "Второе дыхание — копия" }
        assertEquals(ActionKind.ABILITY to 0, copy.type to copy.level)
    }

    @Test
    fun aFieldsOptionSheetPicksTypesAndAFreeText() {
        open(null, null)
        // Классы opens a multi-choice sheet. Tapping Бард twice cancels it, which leaves Жрец, and
        // the free text Кузнец is added after it.
        tap("Классы")
        tap("Бард")
        tap("Жрец")
        tap("Бард")
        // the sheet's free-text field (the sheet comes before the form in the screen)
        type(fields().indexOfFirst { f -> f.find { it.text == "Свой вариант" } != null }, "Кузнец")
        tap("Добавить")
        tap("Готово")
        // The picked values are stored as one string joined with ", ".
        assertEquals("Жрец, Кузнец", vm.classes.value)
        // Готово closes the sheet, so its free-text field is gone from the tree.
        assert(!has("Свой вариант"))
    }

    @Test
    fun aFieldTakesItsOwnOptionsFromItsSheet() {
        open(null, null)
        tap("Тип урона")
        tap("Огонь")
        tap("Готово")
        // The damage-type field fills a set of types rather than a text.
        assertEquals(setOf("Огонь"), vm.damageFilterTypes.value)
        tap("Длительность")
        // a single choice closes its sheet
        tap("1 минута")
        assertEquals("1 минута" to false, vm.duration.value to has("Готово"))
    }
}
