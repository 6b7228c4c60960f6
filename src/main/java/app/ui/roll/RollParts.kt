// The pieces FilterContent's MergedFunction3 kinds 8-10 compose: kind 8 the character checkbox row, kind 9 the roll
// panel, kind 10 the list's scroll-to-top button.
package app.ui.roll

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * RollState is just another name for DiceRollViewModel; RollPanel reads its dieCount, sides and
 * modifier.
 */
typealias RollState = app.dice.DiceRollViewModel

/** A checkbox with its label; a click anywhere on the row calls [onClick]. */
object CheckboxRow {
    @JvmStatic
    fun render(label: String, checked: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Any?, changed: Int) {
        // Both the row's clickable and the checkbox's onCheckedChange call onClick, so a tap on
        // either has the same effect. checked changes only when the caller passes a new value.
        Row((modifier ?: Modifier).clickable { onClick() }) {
            Checkbox(checked = checked, onCheckedChange = { onClick() })
            Text(label)
        }
    }
}

/** The roll's dice and modifier over [listState]'s list. */
object RollPanel {
    @JvmStatic
    fun render(listState: f0.e0_2, state: RollState, modifier: Modifier?, composer: Any?, changed: Int) {
        Column(modifier ?: Modifier) {
            // Builds dice notation: with 2 dice, 6 sides and modifier 3 it gives "2d6+3". A
            // modifier of -1 gives "2d6-1", since %+d always prints a sign, and 0 adds nothing.
            Text("${state.dieCount.intValue}d${state.sides.intValue}" +
                (if (state.modifier.intValue != 0) "%+d".format(state.modifier.intValue) else ""))
        }
    }
}

object RollComposables {
    /** The list's floating button content, the "Наверх" arrow: ComposeLambda's last kind, which app.pointer.FilterLambdas holds as LAMBDA_5. */
    @JvmField val fabIcon = app.pointer.FilterLambdas.LAMBDA_5
}
