// Stand-in for the block of an animated scroll (shrunk name l0.f0_2, kind 5): each animated value scrolls the scope by
// its change since the last one, kept in the float ref.
package l0

import kotlin.jvm.internal.Ref

class f0_2(private val previous: Ref.FloatRef?, private val scrolling: z.f2_2, private val scope: z.e2_2, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        val now = value as Float
        val ref = previous ?: Ref.FloatRef()
        scope.a(now - ref.element)
        ref.element = now
        return Unit
    }
}
