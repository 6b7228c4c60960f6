/*
 * Implementers put their work in execute, which takes nothing and returns nothing.
 */
package app.task

/** Work that the shared lambda group runs on request (SwitchLambda kind 27); only execute is called. */
interface Task {
    fun execute()
}
