/*
 * Runs one of three bodies chosen by index, each casting the five stored values to its own types.
 * Body 0 registers a launcher and returns a disposable wrapping its holder; body 1 hands an entry
 * and the entries up to it to controller.a; body 2 adds one item per list element to a scope.
 */
package app.ui.character

import android.os.Bundle
import f0.j
import g1.c_2
import app.config.u_2
import app.navigation.h_2
import kotlin.jvm.internal.Ref
import screens.IndexedContentType
import screens.ItemContent
import screens.ListLambdas
import theme.AppColors
import y0.s1_2
import java.io.Serializable

// Several lambda bodies share this class; index selects which one runs.
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
    val fifth: Any?,
    val index: Int
) : (Any?) -> Any? {
    /**
     * Puts onSelect in second and title in third, swapped from the parameter order, and fixes
     * index at 2; body 2 reads them back from those slots.
     */
    constructor(
        items: List<*>,
        title: String,
        onSelect: (Any?) -> Any?,
        colors: AppColors,
        state: s1_2
    ) : this(items, onSelect, title, colors, state, 2)

    override fun invoke(p0: Any?): Any? {
        return when (this.index) {
            0 -> {
                val holder = this.first as LauncherHolder
                val registry = this.second as f.e_2
                val key = this.third as String
                val contract = this.fourth as g.a_2
                val currentCallback = this.fifth as s1_2
                // The callback given to registry.d wraps currentCallback with 14; the result is
                // kept in holder.launcher, the holder LauncherDisposable receives.
                holder.launcher = registry.d(key, contract, androidx.credentials.playservices.b_2(currentCallback, 14))
                LauncherDisposable(holder)
            }

            1 -> {
                val restored = this.first as Ref.BooleanRef
                val entries = this.second as ArrayList<u_2>
                val nextIndex = this.third as Ref.IntRef
                val controller = this.fourth as h_2
                val args = this.fifth as Bundle
                val entry = p0 as u_2
                restored.element = true
                val indexOf = entries.indexOf(entry)
                // Takes the entries from the last position up to and including this one.
                val pending = if (indexOf != -1) {
                    // With entries [a, b, c], nextIndex 0 and entry b, pending is the view [a, b]
                    // and nextIndex becomes 2; nextIndex must not exceed indexOf + 1.
                    entries.subList(nextIndex.element, indexOf + 1).also { nextIndex.element = indexOf + 1 }
                } else {
                    // An entry not in the list leaves nextIndex unchanged.
                    emptyList()
                }

                controller.a(entry.b, args, entry, pending)
                Unit
            }

            else -> {
                val items = this.first as List<*>
                val title = this.third as String
                val onSelect = this.second as (Any?) -> Any?
                val colors = this.fourth as AppColors
                val state = this.fifth as s1_2
                val scope = p0 as j
                val size = items.size
                val contentType = IndexedContentType(ListLambdas.contentType, items)
                val content = ItemContent(items, title, onSelect, colors, state)
                // contentType and content both read the same items list that sets the count.
                scope.e(size, null, contentType, c_2(-632812321, true, content))
                Unit
            }
        }
    }
}
