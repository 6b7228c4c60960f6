// Stand-in for Compose's RememberEventDispatcher as the shrunk build names it (g1.j): f = the values being
// remembered (c removes one), e = record a value as forgotten.
package g1

class j {
    class Remembering : java.util.LinkedHashSet<Any?>() {
        fun c(value: Any?) { remove(value) }
    }

    @JvmField val f = Remembering()
    @JvmField val forgotten = ArrayList<Any?>()

    fun e(value: Any?) { forgotten.add(value) }
}
