// Stand-in for Compose's ComposeNodeLifecycleCallback (shrunk name y0.l_2).
package y0

interface l_2 {
    fun onReuse() {}
    fun onDeactivate() {}
    fun onRelease() {}
}
