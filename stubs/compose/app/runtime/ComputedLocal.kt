// Stand-ins for Compose runtime's computed composition local (ComputedProvidableCompositionLocal) as
// app.dispatch.DispatchCallback names it: its holder computes the value from the locals in scope.
package app.runtime

class LocalScope(val values: Map<Any?, Any?>)

class ComputedLocal(val holder: ComputedHolder)

class ComputedHolder(private val compute: (LocalScope) -> Any?) {
    fun readValue(values: Map<Any?, Any?>): Any? = compute(LocalScope(values))
}
