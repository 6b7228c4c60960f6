// Stand-ins for the default spec app.runtime.Constants makes at class load (SpecValue) and its factory (ResetAction.create).
package composition

interface SpecValue : app.runtime.LayoutSpec

object ResetAction {
    @JvmStatic fun create(): SpecValue = object : SpecValue {}
}
