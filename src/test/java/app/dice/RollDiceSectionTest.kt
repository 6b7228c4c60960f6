/*
 * Renders RollDiceSection in the ComposeHost node tree and drives it by clicking nodes, then
 * running the main looper and recomposing before reading. A view model with a fixed seed and real
 * storage makes the results checkable. Texts are collected by walking the tree, and buttons are
 * found as clickable nodes whose subtree holds a label.
 */
package app.dice

import android.content.Context
import androidx.compose.ui.Modifier
import app.storage.DiceRollStorage
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RollDiceSectionTest {

    /** Tapping the roll button of the dice screen rolls the selected d20; the result area (DiceResultContent) shows
     *  its face on the result badge, and the history keeps the entry. */
    @Test
    fun rollButtonShowsTheResult() {
        val context = RuntimeEnvironment.getApplication()
        // The preference skips the roll animation, so the result is shown as soon as the queued
        // work runs; commit writes it before composing.
        context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE).edit().putBoolean("skip_roll_animation", true).commit()
        // ComposeHost builds its tree with this context.
        androidx.compose.ui.platform.UiHost.context = context
        val vm = DiceRollViewModel(DiceRollStorage(context), Random(3))
        val composition = ComposeHost.compose({ RollDiceSection(modifier = Modifier, state = vm) })
        fun texts(): List<String> = buildList { composition.root.walk { n, _ -> (n.text as? String)?.let { add(it) } } }
        // Returns the first clickable node whose subtree holds the label, or null.
        fun button(label: String): UiNode? = composition.root.find { n -> n.props["onClick"] != null && n.find { it.text == label } != null }

        // The default selection is one d20 with no modifier, which gives the label "Бросить 1d20".
        button("Бросить 1d20")!!.invoke("onClick")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeHost.recomposeIfNeeded()

        val roll = vm.rollResult!!
        assertEquals(1, roll.terms.single().values.size)
        val shown = texts()
        // For this single die the result shows the total as a plain number, with no "Итого" label.
        assert("Итого" !in shown && roll.total.toString() in shown) { shown.toString() }
        // A fresh storage finds the entry, so the roll was saved, not just displayed.
        assertEquals(roll.total, DiceRollStorage(context).history.value.single().total)
        composition.dispose()
    }
    /** The single die's steppers: Количество and Модификатор "+" keep their step (the change resets only the shown roll). */
    @Test
    fun steppersKeepCountAndModifier() {
        val context = RuntimeEnvironment.getApplication()
        androidx.compose.ui.platform.UiHost.context = context
        val vm = DiceRollViewModel(DiceRollStorage(context), Random(3))
        val composition = ComposeHost.compose({ RollDiceSection(modifier = Modifier, state = vm) })
        // The row whose direct children include the title, so the "+" searched inside it belongs
        // to that stepper alone.
        fun row(title: String) = composition.root.find { n -> n.children.any { it.text == title } }!!
        fun plus(title: String) {
            row(title).find { n -> n.props["onClick"] != null && n.find { it.text == "+" } != null }!!.invoke("onClick")
            shadowOf(Looper.getMainLooper()).idle()
            ComposeHost.recomposeIfNeeded()
        }
        // The count goes from 1 to 3 and the modifier from 0 to 1, so the button reads "Бросить
        // 3d20+1".
        plus("Количество"); plus("Количество"); plus("Модификатор")
        assertEquals(3, vm.quickRollCount)
        assertEquals(1, vm.flatModifier)
        assert(composition.root.find { it.text == "Бросить 3d20+1" } != null)
        composition.dispose()
    }
}
