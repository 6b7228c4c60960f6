// Stand-in for a shrunk holder of Compose animation specs (p0.g0_2): d is the spring spec an Animatable's animateTo
// takes by default. The stand-in's animations end at their target at once, so the spec is only passed along.
package p0

object g0_2 {
    @JvmField val d: Any = Any()
}
