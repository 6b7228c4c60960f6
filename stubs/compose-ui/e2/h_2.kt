// Stand-in for the visitor that a clickable's press hands the scrollable containers above it (shrunk name e2.h_2,
// kind 2): a container marks the press as inside a scrollable one, which ends the walk.
package e2

import kotlin.jvm.internal.Ref

class h_2(private val found: Ref.BooleanRef, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        found.element = true
        return false
    }
}
