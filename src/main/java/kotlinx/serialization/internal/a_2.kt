/*
 * One click handler for each number: it reports its own value first, then sets the picker's open
 * flag to false.
 */
package kotlinx.serialization.internal

/** A cell of ColumnContentLambda's level picker: picks [value] through [select], then closes the picker ([open]). */
class a_2(private val value: Int, private val select: (Int) -> Unit, private val open: y0.s1_2) : () -> Any? {
    override fun invoke(): Any? {
        select(value)
        open.setValue(false)
        return Unit
    }
}
