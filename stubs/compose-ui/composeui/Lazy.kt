// Lazy lists in compiled form: LazyColumn(..., modifier, content: (LazyListScope) -> Unit, ..., composer, ...) with
// its arguments in the shrunk build's order; the content is the one Function1 argument.
@file:Suppress("UNCHECKED_CAST")
package composeui

import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.ui.Modifier

object LazyCompiled {
    @JvmStatic fun column(vararg args: Any?) = list("LazyColumn", args)
    @JvmStatic fun row(vararg args: Any?) = list("LazyRow", args)

    @JvmStatic fun list(kind: String, args: Array<out Any?>) {
        val composer = args.firstOrNull { it is y0.q_2 }
        val modifier = args.firstOrNull { it is Modifier } as Modifier?
        val content = args.lastOrNull { it is Function1<*, *> && Ui.arity(it) == 1 } as Function1<Any?, Any?>?
        val items = LazyItems()
        content?.invoke(items)
        Ui.node(kind, modifier, composer, {}) { items.compose(composer) }
    }
}
