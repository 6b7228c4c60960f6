// Stand-in name: a composable lambda of two parameters (composer, changed) as app.runtime.NodeBase names it.
package functions

interface ComposableFunction2 : Function2<Any?, Any?, Any?>
