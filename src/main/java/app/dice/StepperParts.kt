/*
 * Adapts QuantityStepper's compiled calls to the die tile's pieces. IconTiles forwards a face draw
 * unchanged to ActionScreenKt2.j, and StepperIcons holds the three icon lambdas the stepper
 * composes.
 */
package app.dice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon

/** The die tile's face as QuantityStepper calls it: DiceFace in its compiled form (ActionScreenKt2.j). */
object IconTiles {
    /**
     * JvmStatic lets Java call iconTile on the class without INSTANCE. Every argument, including
     * the composer and both masks, is passed straight through.
     */
    @JvmStatic
    fun iconTile(sides: Int, value: Int?, modifier: k1.t_2, faceColor: Any, edgeColor: Any, textColor: Any, fontSize: Long, showValue: Boolean,
                 highlighted: Boolean, borderColor: r1.y_2?, composer: y0.q_2, changed: Int, default: Int) =
        ActionScreenKt2.j(sides, value, modifier, faceColor, edgeColor, textColor, fontSize, showValue, highlighted, borderColor, composer, changed, default)
}

/** The die tile's stepper icons (QuantityStepper): one die less, one more, and the corner button that drops the die. */
object StepperIcons {
    /**
     * Each lambda ignores its two arguments and draws its icon with no content description.
     */
    @JvmField val decrementIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Remove, null) }
    @JvmField val incrementIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Add, null) }
    @JvmField val cornerIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, null) }
}
