/*
 * Gives the action cost enum two local names, ActionCategory and ActionType.
 */
package n6

/** Another name for the action cost enum (the `actionType` column) of the action library. */
typealias ActionCategory = com.zaltetec.app.data.model.ActionCategory
typealias ActionType = com.zaltetec.app.data.model.ActionCategory
