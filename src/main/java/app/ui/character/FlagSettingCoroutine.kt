/*
 * invoke ignores its first two arguments, builds a fresh instance sharing loaded with the third as
 * continuation, and runs invokeSuspend at once with Result.success(Unit); that body passes the
 * result to v5.c_2.z before setting loaded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.character

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Sets the flag when the coroutine runs.
class FlagSettingCoroutine(
    val loaded: Ref.BooleanRef,
    continuation: Continuation<Any?>?
) : d9.j(3, continuation), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val coroutine = FlagSettingCoroutine(this.loaded, p2 as Continuation<Any?>?)
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        v5.c_2.z(p0)
        this.loaded.element = true
        return Unit
    }
}
