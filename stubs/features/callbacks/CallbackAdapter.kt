// Stand-in for a Compose drag detector's compiled start adapter (a lambda group of the shrunk build): kind 1 hands the
// drag's start position to [target].
package callbacks

class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Any?): Any? = (target as (Any?) -> Any?)(position)
}
