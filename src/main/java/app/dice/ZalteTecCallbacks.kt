/*
 * One Function1 serves as every filter callback of CardFilterViewModel and picks its job by
 * senderType. Codes 0 to 8 write the argument into a filter state and return Unit. Code 9, code 10
 * and any code above 10 cast the argument to ActionEntity and return a Boolean match. Code 2
 * stores a 0 to 3 type number in pendingCount, and code 10 tests the result of pendingCount.f()
 * against that same numbering.
 */
package app.dice

import com.zaltetec.app.data.model.ActionEntity

/**
 * Each sender code needs a matching argument type, so a wrong pairing fails at the cast.
 */
internal class ZalteTecCallbacks(@JvmField val viewModel: CardFilterViewModel, @JvmField val senderType: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (senderType) {
            0 -> viewModel.searchText.value = p1 as String
            1 -> {
                val tagId = p1 as Int
                // -1 clears the selection, any other id is toggled
                val newSet = if (tagId == -1) {
                    emptySet<Int>()
                } else if (viewModel.getSelectedTags().contains(tagId)) {
                    viewModel.getSelectedTags() - tagId
                } else {
                    viewModel.getSelectedTags() + tagId
                }
                viewModel.tagFilters.value = newSet
            }
            2 -> {
                // Действие maps to 1, Бонус to 2 and Реакция to 3. Null or any other label gives
                // 0, which code 10 treats as no type filter.
                val typeEnum = when (p1 as String?) {
                    "Действие" -> 1
                    "Бонус" -> 2
                    "Реакция" -> 3
                    else -> 0
                }
                viewModel.pendingCount.intValue = typeEnum
            }
            3 -> viewModel.spellFilter.value = p1 as String?
            4 -> viewModel.rangeFilter.value = p1 as String?
            5 -> viewModel.keywordFilter.value = p1 as String?
            6 -> viewModel.rulesFilter.value = p1 as String?
            7 -> viewModel.classFilter.value = p1 as String?
            8 -> viewModel.schoolFilter.value = p1 as String?
            9 -> {
                val action = p1 as ActionEntity
                // A blank search text matches every action. Otherwise the name must contain the
                // text, ignoring case, so "fire" matches "Fireball".
                return viewModel.currentSearchText().isBlank() || action.name.contains(viewModel.currentSearchText(), ignoreCase = true)
            }
            10 -> {
                val action = p1 as ActionEntity
                val count = viewModel.pendingCount.f()
                return when (count) {
                    // Type 1 accepts both ACTION and FREE actions.
                    1 -> action.actionType.name == "ACTION" || action.actionType.name == "FREE"
                    2 -> action.actionType.name == "BONUS"
                    3 -> action.actionType.name == "REACTION"
                    else -> true
                }
            }
            else -> {
                val action = p1 as ActionEntity
                // When homebrew-only is off, every action passes. When it is on, the action's id
                // must be in allowedIds.
                return !viewModel.isHomebrewOnly() || (viewModel.allowedIds.value as Set<*>).contains(action.id)
            }
        }
        // Only the setter codes 0 to 8 reach this line.
        return Unit
    }
}
