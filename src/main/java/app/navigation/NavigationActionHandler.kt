/*
 * Callback that sets both shared flags to true, then forwards each entry with replace and scope to
 * ResetAction.updateState.
 */
package app.navigation

import app.config.u_2

import kotlin.jvm.internal.Ref

import y8.q_2

class NavigationActionHandler(
    val flagA: Ref.BooleanRef,
    val flagB: Ref.BooleanRef,
    val handler: ResetAction,
    val replace: Boolean,
    val scope: q_2
) : (u_2) -> Unit {
    override fun invoke(entry: u_2) {
        flagA.element = true
        flagB.element = true
        handler.updateState(entry, replace, scope)
    }
}
