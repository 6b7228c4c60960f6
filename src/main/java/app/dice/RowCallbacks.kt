package app.dice

import com.zaltetec.app.data.model.ActionEntity

/** A library row's tap as ActionListItem names it: OpenSpellLambda (the details pager over the row's groups). */
fun ActionClickCallback(entity: ActionEntity, groups: Map<*, *>, actions: y0.s1_2, slot: y0.s1_2, mode: Int) =
    OpenSpellLambda(entity, groups, actions as runtime.BoolState, slot as runtime.BoolState, mode)

/** A library row's favourite toggle as ActionListItem names it: FavoriteToggleLambda. */
typealias SelectionToggleCallback = FavoriteToggleLambda
