// The action type (action, bonus, reaction, free) as ActionLoadCoroutine names it.
package types

/**
 * A typealias only: ActionTiming and ActionCategory are one type, interchangeable everywhere.
 */
typealias ActionTiming = com.zaltetec.app.data.model.ActionCategory
