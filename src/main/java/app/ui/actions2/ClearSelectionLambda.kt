package app.ui.actions2

/** The level grid's "Все" chip (kind 5, SelectorScreensKt.showNumberGrid): the grid's callback with no number clears it. */
class ClearSelectionLambda(private val kind: Int, private val onClick: l9.l_2) : () -> Any? {
    override fun invoke(): Any? {
        onClick(null)
        return Unit
    }
}
