// Stand-in for a Compose drag detector's compiled end adapter (a lambda group of the shrunk build): kind 3 runs
// [target] when the drag ends.
package wrappers

class CallbackWrapper(@JvmField val kind: Int, @JvmField val target: Function0<*>) : () -> Any? {
    override fun invoke(): Any? = target()
}
