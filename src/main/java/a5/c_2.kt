/*
 * Redraws one number input on demand by replaying NumberInput with the value, range, callback and
 * modifier captured at construction.
 */
package a5

import app.ui.actions2.NumberInputComposables

/** NumberInputComposables.NumberInput's restart lambda. */
class c_2(
    private val value: Int, private val valueRange: IntRange, private val onValueChange: (Any?) -> Any?, private val modifier: k1.t_2?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming changed argument is ignored; the stored flags are passed with bit 0 set.
        NumberInputComposables.NumberInput(value, valueRange, onValueChange, modifier, composer as y0.q_2, this.changed or 1)
        return Unit
    }
}
