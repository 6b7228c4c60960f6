/*
 * Collects viewModel.events into an EventCollector built from haptics, hostState, scope and state.
 * Both modes follow the same path. They differ only in the mode value handed to EventCollector,
 * which create carries into each copy. At label 0 the job sets label to 1 and passes events, the
 * collector and itself to aa.r0_2.i. Resumed at label 1, it calls okhttp3.a_2.b() and returns
 * null; any other label takes the error path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.pointer

import v0.z5_2
import y0.s1_2

/** Collects [LibraryViewModel.events] with an [EventCollector] in the given mode. */
class ZalteTecSyncJob(
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val haptics: z1.a_2,
    @JvmField val hostState: z5_2,
    @JvmField val scope: x9.c0_2,
    @JvmField val state: s1_2,
    completion: b9.d_2?,
    @JvmField val mode: Int
) : d9.j(2, completion), l9.p_2 {

    /**
     * label is 0 before collection starts and 1 once aa.r0_2.i has been called.
     */
    @JvmField var label: Int = 0

    /**
     * Both branches copy every field and keep the current mode, so a copy always runs the same
     * branch as the original.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val completion = completion as b9.d_2
        when (mode) {
            0 -> {
                val state = this.state
                return ZalteTecSyncJob(viewModel, haptics, hostState, scope, state, completion, 0) as kotlin.coroutines.Continuation<Unit>
            }
            else -> {
                val state = this.state
                return ZalteTecSyncJob(viewModel, haptics, hostState, scope, state, completion, 1) as kotlin.coroutines.Continuation<Unit>
            }
        }
    }

    /**
     * Both branches start a fresh copy, then return COROUTINE_SUSPENDED no matter what
     * invokeSuspend returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val coroutineScope = scope as x9.c0_2
        val completion = continuation as b9.d_2
        when (mode) {
            0 -> {
                (create(coroutineScope, completion) as ZalteTecSyncJob).invokeSuspend(Result.success(x8.n0_2.a))
                return c9.a_2.COROUTINE_SUSPENDED
            }
            else -> {
                (create(coroutineScope, completion) as ZalteTecSyncJob).invokeSuspend(Result.success(x8.n0_2.a))
                return c9.a_2.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                var outcome: Any? = c9.a_2.COROUTINE_SUSPENDED
                val label = this.label
                // A non-zero label means a resumption. Label 1 runs okhttp3.a_2.b(), any other
                // label runs the error call, and both return null.
                if (label != 0) {
                    if (label != 1) {
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        v5.c_2.z(result)
                        okhttp3.a_2.b()
                    }
                    outcome = null
                } else {
                    v5.c_2.z(result)
                    val events = viewModel.events
                    val state = this.state
                    val haptics = this.haptics
                    val hostState = this.hostState
                    val scope = this.scope
                    val collector = EventCollector(haptics, hostState, scope, state, 0)
                    // label is set before the call, so a resumption takes the label-1 branch.
                    this.label = 1
                    // The value from aa.r0_2.i is not read. outcome stays COROUTINE_SUSPENDED.
                    aa.r0_2.i(events, collector, this)
                }
                return outcome
            }
            else -> {
                var outcome: Any? = c9.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        v5.c_2.z(result)
                        okhttp3.a_2.b()
                    }
                    outcome = null
                } else {
                    v5.c_2.z(result)
                    val events = viewModel.events
                    val state = this.state
                    val haptics = this.haptics
                    val hostState = this.hostState
                    val scope = this.scope
                    // This matches mode 0 except that the EventCollector receives mode 1.
                    val collector = EventCollector(haptics, hostState, scope, state, 1)
                    this.label = 1
                    aa.r0_2.i(events, collector, this)
                }
                return outcome
            }
        }
    }
}
