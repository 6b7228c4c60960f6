// Stand-in for Compose's ProvidedValue as the files construct it (local, value, explicitNull, policy, state,
// compute, isDynamic): the stand-in keeps the local and the value.
package app.runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

open class StateHolder(
    local: CompositionLocal<Any?>,
    value: Any?,
    @JvmField val explicitNull: Boolean,
    @JvmField val policy: Any?,
    @JvmField val state: Any?,
    @JvmField val compute: Any?,
    @JvmField val isDynamic: Boolean,
) : ProvidedValue<Any?>(local, value)
