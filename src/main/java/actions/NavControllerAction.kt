/*
 * Toggles the view model's sortMode between 0 and 1 on every invocation.
 */
package actions

import app.dice.CardFilterViewModel

/** The character screen's sort button (kind 20): the order switches between by level then name (0) and by name (1). */
class NavControllerAction(val viewModel: CardFilterViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Relies on sortMode holding 0 or 1: 1 - 0 gives 1 and 1 - 1 gives 0.
        viewModel.sortMode.intValue = 1 - viewModel.sortMode.intValue
        return Unit
    }
}
