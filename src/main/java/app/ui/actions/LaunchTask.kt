/*
 * Bundles one of three launch actions with up to six captured values into a function object; kind
 * selects the branch in invoke, which casts the values to what that branch needs and returns Unit.
 * Kinds 0 and 2 build a FlowRunnable and hand it with the scope to v4.j.B, while kind 1 refreshes
 * a holder's fields and drops its entry when the registry or key changed.
 */
package app.ui.actions

import android.content.Context

import v0.z5_2

import y0.q1_2
import y0.s1_2

@Suppress("UNCHECKED_CAST")
class LaunchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds a kind 2 task; state goes first and scope second, the reverse of the parameter order,
     * matching the casts in the else branch.
     */
    constructor(
        scope: x9.c0_2,
        state: s1_2,
        handle: w.d_2,
        action: () -> Any?,
        numberState: q1_2,
        secondState: s1_2
    ) : this(state, scope, handle, action, numberState, secondState, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val haptics = first as z1.a_2
                val scope = second as x9.c0_2
                val context = third as Context
                val repository = fourth as ActionRepository
                val launcher = fifth as c.p_2
                val snackbarState = sixth as z5_2
                haptics.a(0)
                v4.j.B(scope, null, FlowRunnable(context, repository, launcher, scope, snackbarState, null, 0), 3)
            }
            1 -> {
                val holder = first as h1.b_2
                val saver = second as h1.k_2
                val registry = third as h1.g_2
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                // The entry has to be registered again when the registry or the key changed
                var outdated = false
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != key) {
                    holder.c = key
                    outdated = true
                }
                holder.a = saver
                holder.d = fifth
                holder.e = inputs
                val entry = holder.f
                if (entry != null && outdated) {
                    entry.k()
                    holder.f = null
                    holder.a()
                }
            }
            else -> {
                // Any kind other than 0 or 1 takes this branch, not only kind 2.
                val scope = second as x9.c0_2
                v4.j.B(
                    scope,
                    null,
                    FlowRunnable(first as s1_2, third as w.d_2, fourth as () -> Any?, fifth as q1_2, sixth as s1_2, null, 6),
                    3
                )
            }
        }
        return Unit
    }
}
