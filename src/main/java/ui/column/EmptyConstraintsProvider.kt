/*
 * Supplies a fresh IntInsets built from four zeros on every call.
 */
package ui.column

object EmptyConstraintsProvider : () -> IntInsets {

    @Override
    override fun invoke(): IntInsets {
        return IntInsets(0, 0, 0, 0)
    }

}
