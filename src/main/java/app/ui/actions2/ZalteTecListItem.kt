package app.ui.actions2

import com.zaltetec.app.data.model.ActionEntity

/** The library's action row as ActionListItem names it: ActionCardComponents.ActionCardContent, the same parameters. */
fun ZalteTecListItem(
    entity: ActionEntity, onClick: l9.a_2, modifier: Any?, onLongClick: l9.a_2?, selected: Boolean, onToggle: l9.a_2,
    content: g1.c_2?, composer: y0.q_2, changed: Int, defaults: Int,
) = ActionCardComponents.ActionCardContent(
    entity, onClick, modifier as k1.t_2, onLongClick, selected, onToggle, content, composer, changed, defaults,
)
