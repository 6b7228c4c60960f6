package app.ui.actions2

import com.zaltetec.app.data.model.ActionEntity

/** A row's long press (kind 3): a haptic tick, and the row's menu opens ([menuActionId] holds its action's id). */
class ItemClickAction(val haptic: z1.a_2, val entity: ActionEntity, val menuActionId: y0.x3_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        haptic.a(0)
        (menuActionId as y0.s1_2).setValue(entity.id)
        return Unit
    }
}
