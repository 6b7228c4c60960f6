/*
 * Renders the String at the given index as a labeled option. It is checked when the Set held by
 * selection contains that label, and it shows the icon from iconForLabel. Its ItemClickAction
 * wraps the label, handler and selection, and is rebuilt when any of them is reported changed.
 */
package app.pointer

import app.filter.iconForLabel
import kotlin.jvm.internal.Lambda
import app.ui.actions2.ItemClickAction
import y0.s1_2

/** Lazy list item content showing one label as a selectable option. */
class StringListItem(
    @JvmField val items: List<*>,
    @JvmField val selection: s1_2,
    @JvmField val handler: FilterHandler
) : Lambda<Any?>(4), l9.r {

    override fun c(scope: Any?, position: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as f0.c_2
        val index = (position as Number).toInt()
        val composer = composerArg as y0.q_2
        val changed = (changedArg as Number).toInt()
        // Compose change flags: one bit group for the item scope, one for the index.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as y0.s_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as y0.s_2).d(index)) 32 else 16)
        }
        // This uses the same mask as the other list items: a masked value of 146 skips the item.
        val shouldCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val composerImpl = composer as y0.s_2
        if (composerImpl.W(forceFlag, shouldCompose)) {
            // The index must be inside items and the element must be a String.
            val label = items[index] as String
            composerImpl.f0(957277450)
            val selection = this.selection
            @Suppress("UNCHECKED_CAST")
            val contains = (selection.value as Set<Any?>).contains(label)
            // The icon may be null, and it is passed through unchanged.
            val icon: Int? = iconForLabel(label)
            val stateChanged = composerImpl.f(selection) or composerImpl.f(label)
            val handler = this.handler
            val dependenciesChanged = stateChanged or composerImpl.h(handler)
            var callback = composerImpl.R()
            // The callback is rebuilt on any reported change, or when the slot holds the empty
            // marker y0.p_2.a.
            if (dependenciesChanged || callback == y0.p_2.a) {
                callback = ItemClickAction(label, handler, selection)
                composerImpl.q0(callback)
            }
            // The flag value is 0 here, whereas CharacterListItem passes 384.
            showLabeledOption(label, contains, icon, callback as l9.a_2, composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.Z()
        }
        return x8.n0_2.a
    }
}
