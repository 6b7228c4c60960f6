// Stand-in for a Compose tap callback of the shrunk build: kind 2 runs the given action on a tap.
package callbacks

class CallbackLambda(@JvmField val kind: Int, @JvmField val action: Function0<*>?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        action?.invoke()
        return Unit
    }
}
