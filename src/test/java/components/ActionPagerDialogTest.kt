/*
 * Composes ActionPagerDialog directly, without the activity, over a FakeDb and real detail and
 * dice view models. It drives the dialog by finding nodes that have an onClick prop and a given
 * text or icon beneath them. Each test first sets UiHost.context for what the dialog takes from a
 * context. The three tests cover the details page, with its favourite heart and its roll-to-hit
 * into the dice roller; the share picker that links the action to a character; and the two-tap
 * removal from a character's deck, where a character id is passed and the first callback records
 * the close.
 */
package components

import android.app.Application
import android.content.Context
import android.os.Looper
import app.dice.ActionDetailViewModel
import app.dice.DiceRollViewModel
import app.features.FakeDb
import app.storage.DiceRollStorage
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.random.Random

/** An action's details: the heart marks it a favourite; "Бросить на попадание" rolls one d20 for it in the roller in place of the details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionPagerDialogTest {
    @After
    fun stop() {
        ComposeHost.compositions.toList().forEach { it.dispose() }
    }

    @Test
    fun detailsRollToHitInTheRoller() {
        val context = RuntimeEnvironment.getApplication()
        // The roller reads this flag from the dice_ui preferences; commit writes it before the
        // dialog is composed, so the roll's result is on screen after a settle.
        context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE).edit().putBoolean("skip_roll_animation", true).commit()
        androidx.compose.ui.platform.UiHost.context = context
        // hasHitRoll gives the details their roll-to-hit button, and the damage text is shown in
        // dice notation as 1d10+2.
        val bolt = ActionEntity(id = 1, name = "Огненный снаряд", type = ActionKind.SPELL, actionType = ActionCategory.ACTION,
            damage = "1к10+2 огнём", range = "36 м", hasHitRoll = true)
        val db = FakeDb(context).apply { actions.value = listOf(bolt) }
        val details = ActionDetailViewModel(db.actionRepository, db.favoriteToggler, db.characterRepository)
        // A seeded Random makes the roll repeatable.
        val dice = DiceRollViewModel(DiceRollStorage(context), Random(5))
        val composition = ComposeHost.compose({
            ActionPagerDialog(1, listOf(1L), listOf(bolt), null, {}, {}, detailViewModel = details, diceViewModel = dice)
        })
        fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
        fun has(text: String) = composition.root.find { it.text == text } != null
        fun tap(label: String) = composition.root.find { n -> n.props["onClick"] != null && n.find { it.text == label } != null }!!.invoke("onClick")
        settle()
        // The lazy message names whichever label is missing.
        for (text in listOf("Огненный снаряд", "Параметры", "36 м", "Бросить урон", "1d10+2", "Бросить на попадание")) assert(has(text)) { text }
        // Finds the heart by an icon whose string contains FavoriteBorder, the outline shown
        // before the action is marked.
        composition.root.find { n -> n.props["onClick"] != null && n.find { "FavoriteBorder" in it.props["icon"].toString() } != null }!!.invoke("onClick")
        settle()
        assertEquals(listOf(1L), db.favourites.value)
        // After the toggle, the same place shows the Filled.Favorite icon.
        assert(composition.root.find { it.props["icon"].toString() == "Filled.Favorite" } != null)

        tap("Бросить на попадание")
        settle()
        // The roller rolls a single d20, so the stored history holds exactly one entry.
        tap("Бросить 1d20")
        settle()
        // A fresh DiceRollStorage over the same context reads the history the view model wrote.
        val total = DiceRollStorage(context).history.value.single().total
        assert(has(total.toString()))
        assert(total in 1..20)
        // The roller replaces the details, so their "Параметры" section is no longer in the tree.
        assertEquals(false, has("Параметры"))
    }

    /** The share icon opens "Добавить персонажу": a tap on a character links the action to it, with its message. */
    @Test
    fun pickerAddsTheActionToACharacter() {
        val context = RuntimeEnvironment.getApplication()
        androidx.compose.ui.platform.UiHost.context = context
        val shield = ActionEntity(id = 2, name = "Щит", type = ActionKind.SPELL, actionType = ActionCategory.REACTION, level = 1)
        val db = FakeDb(context).apply {
            actions.value = listOf(shield)
            characters.value = listOf(CharacterEntity(id = 5, name = "Элара", className = "Волшебник", level = 3))
        }
        val details = ActionDetailViewModel(db.actionRepository, db.favoriteToggler, db.characterRepository)
        val messages = mutableListOf<String>()
        val composition = ComposeHost.compose({
            ActionPagerDialog(2, listOf(2L), listOf(shield), null, {}, {}, onMessage = { messages.add(it) },
                detailViewModel = details, diceViewModel = DiceRollViewModel(DiceRollStorage(context), Random(1)))
        })
        fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
        settle()
        // The share icon opens the character picker.
        composition.root.find { n -> n.props["onClick"] != null && n.find { "Share" in it.props["icon"].toString() } != null }!!.invoke("onClick")
        settle()
        // Tapping the character's row links action 2 to character 5.
        composition.root.find { n -> n.props["onClick"] != null && n.find { it.text == "Элара" } != null }!!.invoke("onClick")
        settle()
        assertEquals(listOf(5L to 2L), db.links.value.map { it.characterId to it.actionId })
        // onMessage receives a single message naming the action and the character.
        assertEquals(listOf("«Щит» добавлено к Элара"), messages)
        // The picked row is then marked by a "Добавлено" content description.
        assert(composition.root.find { it.props["contentDescription"] == "Добавлено" } != null)
    }

    /** From a character's deck, "Убрать из колоды" asks for a second tap; the second removes the action and closes. */
    @Test
    fun removalFromTheDeckTakesTwoTaps() {
        val context = RuntimeEnvironment.getApplication()
        androidx.compose.ui.platform.UiHost.context = context
        val shield = ActionEntity(id = 2, name = "Щит", type = ActionKind.SPELL, actionType = ActionCategory.REACTION, level = 1)
        val db = FakeDb(context).apply {
            actions.value = listOf(shield)
            // The action starts linked to character 5, the deck the dialog is opened from below.
            links.value = listOf(CharacterActionEntity(5, 2))
        }
        val details = ActionDetailViewModel(db.actionRepository, db.favoriteToggler, db.characterRepository)
        val messages = mutableListOf<String>()
        var closed = false
        val composition = ComposeHost.compose({
            // Passing character id 5 opens the dialog from that deck, and the first callback marks
            // it closed.
            ActionPagerDialog(2, listOf(2L), listOf(shield), 5L, { closed = true }, {}, onMessage = { messages.add(it) },
                detailViewModel = details, diceViewModel = DiceRollViewModel(DiceRollStorage(context), Random(1)))
        })
        fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
        fun tap(label: String) = composition.root.find { n -> n.props["onClick"] != null && n.find { it.text == label } != null }!!.invoke("onClick")
        settle()
        tap("Убрать из колоды")
        settle()
        // The first tap only arms the removal: the link remains, and the button now asks for a
        // second tap.
        assertEquals(1, db.links.value.size)
        tap("Жми повторно для удаления")
        settle()
        // The second tap removes the link, reports it through onMessage and closes the dialog.
        assertEquals(listOf<CharacterActionEntity>(), db.links.value)
        assertEquals(listOf("«Щит» удалено"), messages)
        assert(closed)
    }
}
