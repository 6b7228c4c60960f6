// Stand-in for Compose foundation's lazy lists (androidx.compose.foundation.lazy): LazyColumn / LazyRow compose
// every item they hold (nothing is scrolled out of view), each item in its own group by key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeui.Ui

interface LazyItemScope : f0.c_2, app.lazy.LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): k1.t_2 = k1.t(this)
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): k1.t_2 = k1.t(this)
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): k1.t_2 = k1.t(this)
    /**
     * The specs are ignored and nothing is animated, whereas Compose animates item appearance,
     * disappearance and moves.
     */
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): k1.t_2 = k1.t(this)
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): k1.t_2 = k1.t(this)
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: LazyItemScope.(index: Int) -> Unit)
    /**
     * Recorded as a plain item, whereas Compose pins a sticky header to the top while its section
     * scrolls.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)

    /** item and items with a composable lambda of the compiled form (runtime.effects.DispatchingLambda). */
    @Suppress("UNCHECKED_CAST")
    fun item(content: g1.c_2) = item(null, null, content as LazyItemScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: g1.c_2) =
        items(count, key, contentType, itemContent as LazyItemScope.(Int) -> Unit)
}

/** The items a lazy list's content declares, composed in order. */
@Suppress("UNCHECKED_CAST")
class LazyItems : LazyListScope, androidx.compose.foundation.lazy.grid.LazyGridScope, app.ui.lazy.LazyListScope, f0.j {
    val entries = ArrayList<Pair<Any?, () -> Unit>>()
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries.add(key to { LayoutScope.content() })
    }
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        // contentType is ignored; without a key function the index itself becomes the key, so with
        // count 3 the keys are 0, 1 and 2.
        for (i in 0 until count) entries.add((key?.invoke(i) ?: i) to { LayoutScope.itemContent(i) })
    }
    override fun item(key: Any?, span: Any?, contentType: Any?, content: androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit) {
        entries.add(key to { LayoutScope.content() })
    }
    override fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?,
                       itemContent: androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add((key?.invoke(i) ?: i) to { LayoutScope.itemContent(i) })
    }

    // compiled form: content (scope, composer, changed), item content (scope, index, composer, changed)
    override fun item(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) {
        entries.add(key to {
            if (content is g1.c_2) content.invoke(LayoutScope, Ui.composer(null), 0)
            else (content as Function3<Any?, Any?, Any?, Any?>).invoke(LayoutScope, Ui.composer(null), 0)
        })
    }
    override fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) {
        for (i in 0 until count) entries.add(((key as Function1<Any?, Any?>?)?.invoke(i) ?: i) to {
            (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(LayoutScope, i, Ui.composer(null), 0)
        })
    }

    override fun e(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) =
        items(count, key, contentType, itemContent)

    fun compose(composer: Any?) {
        val c = Ui.composer(composer)
        entries.forEachIndexed { i, (key, body) ->
            c.startGroup((key ?: i).hashCode())
            body()
            c.endGroup()
        }
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i -> contentType(items[i]) }) { itemContent(items[it]) }

inline fun <T> LazyListScope.items(items: Array<T>, noinline key: ((item: T) -> Any)? = null,
                                   noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i -> contentType(items[i]) }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { i -> contentType(i, items[i]) }) { itemContent(it, items[it]) }

typealias LazyListState = f0.e0_2
typealias LazyListItemInfo = f0.k_2
typealias LazyListLayoutInfo = f0.LayoutInfo

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    Ui.remember(null, null) { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun LazyColumn(
    modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Any?
) {
    // All item lambdas are gathered first and every item is composed, whereas Compose's LazyColumn
    // composes only the visible items and uses the state, padding and arrangement to scroll and
    // place them.
    val items = LazyItems().also { it.content() }
    Ui.node("LazyColumn", modifier, null, {}) { items.compose(null) }
}

fun LazyRow(
    modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Any?
) {
    val items = LazyItems().also { it.content() }
    Ui.node("LazyRow", modifier, null, {}) { items.compose(null) }
}
