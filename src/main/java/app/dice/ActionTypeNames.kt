/*
 * Exposes categoryKey as a static method, so Java code can map an action kind to its analytics
 * key.
 */
package app.dice

import com.zaltetec.app.data.model.ActionKind

/** The analytics key of an action's kind ("spell", "attack", "ability"; app.pointer.categoryKey) for Java callers. */
object ActionTypeNames {
    @JvmStatic fun actionTypeLabel(kind: ActionKind): String = app.pointer.categoryKey(kind)
}
