// Stand-in for Compose's Applier (shrunk name y0.d_2; app.runtime.Applier): the composer's applier is the root
// UiNode of its composition (nodes attach themselves while composing, so up() has nothing to do).
package y0

interface d_2 {
    fun up() {}
}
