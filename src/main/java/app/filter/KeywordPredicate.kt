/*
 * An id-set predicate in the library's filter chain.
 */
package app.filter

import com.zaltetec.app.data.model.ActionEntity

/**
 * Last stage of [ActionFilters.filterActions]: when [restricted] is on, only actions whose id is in
 * [allowedIds] pass (favourites only, or what the character has); otherwise every action passes.
 */
class KeywordPredicate(val allowedIds: Set<*>, val restricted: Boolean) : (Any?) -> Boolean {
    /**
     * Example: with restricted on and allowedIds {3, 5}, id 5 passes and id 4 fails. With
     * restricted off, || short-circuits and the cast is never reached.
     */
    override fun invoke(e: Any?): Boolean = !restricted || allowedIds.contains((e as ActionEntity).id)
}
