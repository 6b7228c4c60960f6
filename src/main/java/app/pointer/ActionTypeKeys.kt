/*
 * Exposes categoryKey as a static toKey, so Java can call ActionTypeKeys.toKey(kind).
 */
package app.pointer

import com.zaltetec.app.data.model.ActionKind

/** categoryKey (the analytics key of an action's kind) under the holder name Java callers use. */
object ActionTypeKeys {
    @JvmStatic fun toKey(kind: ActionKind): String = categoryKey(kind)
}
