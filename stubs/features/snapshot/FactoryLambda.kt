// Stand-in for the view-model initializer lambda of the shrunk build: kind 5 makes a KeyedValue.Key.
package snapshot

class FactoryLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = keyed.KeyedValue.Key()
}
