/*
 * Drives ViewModelHost, the free roller with no expression, through the ComposeHost node tree. tap
 * clicks the nearest clickable node containing a label or icon name, optionally within a given
 * subtree, then runs the main looper and recomposes. Three tests cover a pooled roll with
 * advantage and history clearing, critical texts from a rigged Random, and a single die tile.
 */
package app.dice

import android.content.Context
import android.os.Looper
import app.storage.DiceRollStorage
import compose.standin.ComposeHost
import compose.standin.UiNode
import dicemodel.RollMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelHostTest {

    /** The free roller (no expression): a pool of a d20 and two d4 with +1 rolled, then with advantage; history cleared. */
    @Test
    fun poolRollsWithAdvantageAndHistoryClears() {
        val context = RuntimeEnvironment.getApplication()
        // Skipping the animation lets each roll's result appear as soon as the looper runs.
        context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE).edit().putBoolean("skip_roll_animation", true).commit()
        androidx.compose.ui.platform.UiHost.context = context
        val storage = DiceRollStorage(context)
        val vm = DiceRollViewModel(storage, Random(7))
        val composition = ComposeHost.compose({ ViewModelHost({}, null, vm) })
        fun texts(): List<String> = buildList { composition.root.walk { n, _ -> (n.text as? String)?.let { add(it) } } }
        // Icons are matched by the string form of the node's icon prop, so "Filled.Delete" and
        // ICON_INFO work as labels.
        fun tap(label: String, within: UiNode = composition.root) {
            within.find { n -> n.props["onClick"] != null && n.find { it.text == label || it.props["icon"]?.toString() == label } != null }!!.invoke("onClick")
            shadowOf(Looper.getMainLooper()).idle()
            ComposeHost.recomposeIfNeeded()
        }
        // A lambda, so the row is looked up in the tree as it is at each call.
        val modifierRow = { composition.root.find { n -> n.children.any { it.text == "Модификатор" } }!! }

        // The two unscoped taps hit the first "+" in the tree, which the label at 742 shows adds
        // the two d4. The third, inside the Модификатор row, adds +1.
        tap("+"); tap("+"); tap("+", modifierRow())
        tap("Бросить 1d20 + 2d4+1")
        val roll = vm.rollResult!!
        assertEquals(listOf(20, 4), roll.terms.map { it.term.sides })
        // In normal mode every die value counts, so the total is the sum of all values plus 1.
        assertEquals(roll.terms.sumOf { it.values.sum() } + 1, roll.total)
        assertTrue(roll.total.toString() in texts())

        tap("Преимущество")
        tap("Бросить 1d20 + 2d4+1")
        val d20 = vm.rollResult!!.terms.first()
        assertEquals(RollMode.ADVANTAGE, vm.rollResult!!.mode)
        // Advantage rolls the d20 twice; the d4 values are not checked here.
        assertEquals(2, d20.values.size)
        assertEquals(2, storage.history.value.size)

        // The info icon opens the history, which must show the title and the stored expression.
        tap(ICON_INFO)
        assertTrue("История бросков" in texts() && storage.history.value.first().expression in texts())
        // Clearing asks for confirmation first; only "Очистить" empties the storage.
        tap("Filled.Delete")
        assertTrue("Очистить историю?" in texts())
        tap("Очистить")
        assertEquals(0, storage.history.value.size)
        composition.dispose()
    }

    /** A kept natural 20 shows "Критический успех", a natural 1 "Критический провал" (the random source gives the face). */
    @Test
    fun naturalTwentyAndOneAreShown() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE).edit().putBoolean("skip_roll_animation", true).commit()
        androidx.compose.ui.platform.UiHost.context = context
        var face = 20
        // nextInt returns the current value of face, so changing face decides the next roll; other
        // draws get zero bits.
        val vm = DiceRollViewModel(DiceRollStorage(context), object : Random() {
            override fun nextBits(bitCount: Int) = 0
            override fun nextInt(from: Int, until: Int) = face
        })
        val composition = ComposeHost.compose({ ViewModelHost({}, null, vm) })
        fun texts(): List<String> = buildList { composition.root.walk { n, _ -> (n.text as? String)?.let { add(it) } } }
        fun roll() {
            // Matching on the "Бросить" prefix finds the roll button whatever its full label.
            composition.root.find { n -> n.props["onClick"] != null && n.find { (it.text as? String)?.startsWith("Бросить") == true } != null }!!
                .invoke("onClick")
            shadowOf(Looper.getMainLooper()).idle()
            ComposeHost.recomposeIfNeeded()
        }
        roll()
        assertTrue(texts().toString(), "Критический успех" in texts())
        // The next roll lands on 1, the natural-1 case.
        face = 1
        roll()
        assertTrue(texts().toString(), "Критический провал" in texts())
        composition.dispose()
    }

    /** A die tile ("6") rolls that die of the pool on its own and shows its total. */
    @Test
    fun dieTileRollShowsItsResult() {
        val context = RuntimeEnvironment.getApplication()
        androidx.compose.ui.platform.UiHost.context = context
        val storage = DiceRollStorage(context)
        val vm = DiceRollViewModel(storage, Random(7))
        val composition = ComposeHost.compose({ ViewModelHost({}, null, vm) })
        // The first clickable node containing "6" is the d6 tile, which rolls that die on its own
        // and records "1d6".
        composition.root.find { n -> n.props["onClick"] != null && n.find { it.text == "6" } != null }!!.invoke("onClick")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeHost.recomposeIfNeeded()
        val texts = buildList { composition.root.walk { n, _ -> (n.text as? String)?.let { add(it) } } }
        val entry = storage.history.value.single()
        assertEquals("1d6", entry.expression)
        assertTrue(texts.toString(), entry.total.toString() in texts)
        composition.dispose()
    }

    private companion object {
        /**
         * The icon name tap matches for the history button.
         */
        const val ICON_INFO = "Filled.Info"
    }
}
