/*
 * Change handler for the card filter: each value it receives replaces the tag-filter state held by
 * the view model.
 */
package cardfilter

import app.dice.CardFilterViewModel

/**
 * The card filter's change handler: kind 1 (the selection row's onChange) stores the new tag
 * selection in the view model, which refilters the list.
 */
class CardFilterAction(val viewModel: CardFilterViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        // The selection is stored exactly as given and is not merged with the previous one.
        viewModel.getTagFilters().setValue(selection)
    }
}
