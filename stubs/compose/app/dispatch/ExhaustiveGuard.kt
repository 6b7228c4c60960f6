// Stand-in name: the measurable app.runtime.NodeBase measures (a Compose UI Measurable); nothing is measured here.
// Its unreachable() is Kotlin's throw of NoWhenBranchMatchedException after a `when` that no branch matched.
package app.dispatch

interface ExhaustiveGuard {
    companion object {
        @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    }
}
