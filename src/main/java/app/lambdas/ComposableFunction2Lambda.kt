/*
 * A callback that, given its scope, passes the item's option count and one StringListItem built
 * over those options.
 */
package app.lambdas

import app.pointer.CharacterInfo
import app.pointer.StringListItem

/** The option panel's list (kind 8, CharacterSelectedPanel): a StringListItem row per option of the [item]. */
class ComposableFunction2Lambda(private val item: CharacterInfo, private val palette: Any?, private val state: y0.s1_2, private val kind: Int) :
    (Any?) -> Any? {
    /**
     * The count is options.size, and the single StringListItem gets the same options, state and
     * item for every row.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as f0.j).e(item.options.size, null, null, StringListItem(item.options, state, item))
        return Unit
    }
}
