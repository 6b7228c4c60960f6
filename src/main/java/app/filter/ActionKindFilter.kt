/*
 * A filter predicate that casts each element to ActionEntity and keeps those whose type equals
 * kind.
 */
package app.filter

import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind

/**
 * First stage of [ActionFilters.filterActions]: keeps the actions of the tab's kind.
 */
class ActionKindFilter(val kind: ActionKind) : (Any?) -> Boolean {
    override fun invoke(e: Any?): Boolean = (e as ActionEntity).type == kind
}
