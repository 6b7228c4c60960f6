// Stand-in for Compose's interaction source and its interactions as the shrunk build names them here
// (MutableInteractionSource.emit of a press and its release), and the flow collector a character-count
// job hands to a flow. Only what app/zaltetec/tasks/ZalteTecSuspendTask calls.
package filter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

interface FilterEvent

class FilterItem : FilterEvent

class FilterItemEnd(@JvmField val item: FilterItem) : FilterEvent

interface FilterHolder

class DefaultFilterHolder : FilterHolder {
    @JvmField val events = ArrayList<Any?>()

    /** Records the interaction; nothing waits for it in the stand-in. */
    fun emit(item: Any?, continuation: Continuation<*>): Any? {
        events.add(item)
        return Unit
    }
}

/** Kind 5 stores each count it is given for the [key] character in the [target] holder; other kinds drop values. */
class CollectorLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val key: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 5) {
            val holder = target as roster.CharacterHolder
            val character = key as com.zaltetec.app.data.model.CharacterEntity
            holder.actionCounts[character.id] = value as Int
        }
    }
}
