/*
 * Shows the number as plain text and returns Unit; kind is stored but does not change the output,
 * so 7 reads "7" for every caller.
 */
package app.sync2

import androidx.compose.material3.Text

/** A number as a button's content (ColumnContentLambda: kind 1 the level between the steppers, 2 a cell of the picker; 3 a level chip of the filter sheet). */
class IntContentLambda(private val value: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(value.toString())
        return Unit
    }
}
