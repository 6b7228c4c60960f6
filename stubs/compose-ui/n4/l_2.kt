// Stand-in for a Compose state machine under its shrunk name n4.l_2 (StateCollector kind 3): h holds its current state,
// a settled one being an l0_2; e(handling, animate, completion) brings it to that settled state.
package n4

class l_2 {
    @JvmField val h = Holder()

    class Holder {
        @JvmField var value: Any? = null
        fun a(): Any? = value
    }

    companion object {
        @JvmStatic fun e(handling: l_2, animate: Boolean, completion: kotlin.coroutines.Continuation<*>?): Any? {
            handling.h.value = l0_2()
            return Unit
        }
    }
}

/** The settled state of an l_2. */
class l0_2
