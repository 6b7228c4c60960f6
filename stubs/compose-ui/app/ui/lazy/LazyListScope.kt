// Stand-in for Compose foundation's LazyListScope in compiled form under the name app.ui.lazy.LazyListScope, with its
// static helpers item(scope, content) and items(scope, count, itemContent).
package app.ui.lazy

interface LazyListScope : app.lazy.LazyListScope {
    companion object {
        @JvmStatic fun item(scope: app.lazy.LazyListScope, content: Function3<*, *, *, *>) = scope.item(null, null, content)
        @JvmStatic fun items(scope: app.lazy.LazyListScope, count: Int, itemContent: Function4<*, *, *, *, *>) =
            scope.items(count, null, null, itemContent)
    }
}
