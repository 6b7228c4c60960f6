// Stand-in: the runtime's remembered-value marker types the files test for (RememberObserverHolder,
// ComposeNodeLifecycleCallback, RecomposeScope).
package runtime

typealias RememberedEntry = y0.a3_2
typealias NodeLifecycleCallback = y0.l_2

interface RecomposeScope {
    fun release() {}
    fun invalidate() = compose.standin.ComposeHost.invalidate()
}
