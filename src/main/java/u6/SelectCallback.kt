/*
 * Passes the row character's id to onSelect; target must be a CharacterEntity, or the cast throws.
 */
package u6

import com.zaltetec.app.data.model.CharacterEntity

/** A picker row's click (kind 1, CharacterListItem): the row's character id goes to [onSelect]. */
class SelectCallback(private val onSelect: l9.l_2, private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        onSelect((target as CharacterEntity).id)
        return Unit
    }
}
