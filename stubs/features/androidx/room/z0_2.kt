// Stands in for a shrunk Room query class whose companion (a_2, static l) GenericDispatch.java kind 12 reads, and
// whose f app.ui.actions.CoroutineBlock kind 2 awaits.
package androidx.room

class z0_2 {
    class a_2

    /** Its suspending step, in compiled form: the stand-in's query class holds nothing to wait for. */
    fun f(continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit

    companion object {
        @JvmField val l: a_2 = a_2()
    }
}
