/*
 * The same three fields carry different objects for each kind. Kind 0 reads haptic as the label,
 * entity as the filter handler and menuActionId as the selection state, and the secondary
 * constructor fills them in that order. Every other kind takes the long-press path.
 */
package app.ui.actions2

import app.ui.spells.SpellFilterCallbacks
import com.zaltetec.app.data.model.ActionEntity

/**
 * A row's click, by kind: 3 a row's long press (a haptic tick, and the row's menu opens: [menuActionId] holds its
 * action's id); 0 an option of the filter sheet's panel (StringListItem): the label toggles in the panel's selection,
 * which the filter then applies.
 */
class ItemClickAction(val haptic: Any?, val entity: Any?, val menuActionId: y0.x3_2, val kind: Int) : () -> Any? {
    constructor(label: String, handler: SpellFilterCallbacks, selection: y0.s1_2) : this(label, handler, selection, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            val selection = menuActionId as y0.s1_2
            val selected = selection.value as Set<Any?>
            // This toggles the label: with {"a", "b"}, label "b" leaves {"a"} and label "c" gives
            // {"a", "b", "c"}.
            selection.setValue(if (haptic in selected) selected - haptic else selected + haptic)
            (entity as SpellFilterCallbacks).onApply(selection.value as Set<Any?>)
            return Unit
        }
        (haptic as z1.a_2).a(0)
        (menuActionId as y0.s1_2).setValue((entity as ActionEntity).id)
        return Unit
    }
}
