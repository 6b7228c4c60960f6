// Stand-in for Compose foundation's interactions under their shrunk names b0.*: k_2 (MutableInteractionSource), l_2
// (its implementation: b emits an interaction to its collectors), n_2 (PressInteraction.Press at a packed position) and
// m_2 (PressInteraction.Cancel of a press), as app/ui/action/ActionLoadCoroutine.kt kinds 1 and 3 use them.
package b0

import kotlinx.coroutines.flow.MutableSharedFlow

interface k_2 : androidx.compose.foundation.interaction.MutableInteractionSource

class l_2 : k_2 {
    /**
     * There is no DROP_OLDEST as in Compose's source, so once 16 interactions sit unread by a
     * collector, emit suspends.
     */
    @JvmField val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    /** emit */
    suspend fun b(interaction: Any?) = a.emit(interaction)
}

class n_2(@JvmField val a: Long, @Suppress("UNUSED_PARAMETER") marker: Any?)
class m_2(@JvmField val a: n_2)
