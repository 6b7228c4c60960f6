/*
 * Renders the character at the given index as a labeled option. It is marked selected only when
 * selectedId is non-null and equals the character's id. Its SelectCallback wraps onSelect and the
 * entity, and is rebuilt only when either is reported changed.
 */
package app.pointer

import com.zaltetec.app.data.model.CharacterEntity
import kotlin.jvm.internal.Lambda
import u6.SelectCallback

/** Lazy list item content showing one character as a selectable option. */
class CharacterListItem(
    @JvmField val characters: List<*>,
    @JvmField val selectedId: Long?,
    @JvmField val onSelect: l9.l_2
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
        // This uses the same mask as ActionListItem: a masked value of 146 means the item is not
        // recomposed.
        val shouldCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val composerImpl = composer as y0.s_2
        if (composerImpl.W(forceFlag, shouldCompose)) {
            // The index must be inside characters and the element must be a CharacterEntity.
            val entity = characters[index] as CharacterEntity
            composerImpl.f0(-1245130017)
            // The label joins name, className and level with fixed separators and a fixed suffix.
            // The Int level is converted by string concatenation.
            val label = entity.name + " \u00b7 " + entity.className + ", " + entity.level +
                " \u0443\u0440."
            val id = entity.id
            val selectedId = this.selectedId
            val selected = selectedId != null && selectedId == id
            val onSelect = this.onSelect
            val dependenciesChanged = composerImpl.f(onSelect) or composerImpl.f(entity)
            var callback = composerImpl.R()
            // The callback is rebuilt when onSelect or entity is reported changed, or when the
            // slot holds the empty marker y0.p_2.a.
            if (dependenciesChanged || callback == y0.p_2.a) {
                callback = SelectCallback(onSelect, 1, entity)
                composerImpl.q0(callback)
            }
            // The option is shown with no icon (null) and flag value 384.
            showLabeledOption(label, selected, null, callback as l9.a_2, composerImpl, 384)
            composerImpl.q(false)
        } else {
            composerImpl.Z()
        }
        return x8.n0_2.a
    }
}
