// Stand-in for Compose foundation's lazy item placement interruption spec (LazyLayoutItemAnimation's
// InterruptionSpec), the name app/ui/action/ActionLoadCoroutine.kt kind 0 reads: a spring that a running placement
// animation switches to when it is interrupted.
package app.ui.action

object PlacementSpecs {
    @JvmField val interruptionSpec: w.g0_2 = w.o1_2(1f, 400f, h3.o_2(0x0000000100000001L))
}
