/*
 * Kind 19 returns the action's id; every other kind returns the constant "action", ignoring the
 * item.
 */
package v2

import com.zaltetec.app.data.model.ActionEntity

/** The library list's item mappers (a merged lambda group): kind 19 an action's key (its id), 20 its content type. */
class f0_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind == 19) (item as ActionEntity).id else "action"
}
