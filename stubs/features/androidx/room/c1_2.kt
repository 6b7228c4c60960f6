// Stands in for a shrunk interaction collector of the build (R8 placed it in androidx.room; c1_2(first, second,
// third, node, kind)): the first ref keeps the latest interaction.
package androidx.room

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class c1_2(
    @JvmField val first: Ref.ObjectRef<Any?>, @JvmField val second: Ref.ObjectRef<Any?>, @JvmField val third: Ref.ObjectRef<Any?>,
    @JvmField val node: Any?, @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = value
    }
}
