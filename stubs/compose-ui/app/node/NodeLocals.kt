// Stand-in for a modifier node's currentValueOf(local) under the name app.ui.actions.CoroutineBlock gives it: the
// stand-in's nodes sit in no composition, so a node reads a local's default value.
package app.node

import androidx.compose.runtime.CompositionLocal

object NodeLocals {
    @JvmStatic fun currentValueOf(node: Any?, local: CompositionLocal<*>): Any? = local.defaultValue()
}
