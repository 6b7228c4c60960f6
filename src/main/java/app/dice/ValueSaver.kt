/*
 * One callback class whose kind, fixed at construction, picks the value it returns for an action.
 */
package app.dice

import com.zaltetec.app.data.model.ActionEntity

/**
 * Small callbacks picked by [kind]. Kind 9: the homebrew tab's first filter (only homebrew actions
 * pass). Kinds 6 and 7, HeaderSectionLambda's card key and content type: the action's id, and "action".
 */
class ValueSaver(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any other kind throws, so a new kind needs its own branch here.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        6 -> (p1 as ActionEntity).id
        7 -> "action"
        9 -> (p1 as ActionEntity).isHomebrew
        else -> throw UnsupportedOperationException("ValueSaver kind $kind")
    }
}
