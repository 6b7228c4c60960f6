// Stands in for Compose foundation's PagerDefaults.flingBehavior in compiled form under the invented name
// paging.TransactionRunner.snapFling (state, snap distance, composer, changed, default): nothing flings in the stand-in.
package paging

object TransactionRunner {
    @JvmStatic fun snapFling(state: Any?, snapDistance: pager.SnapDistance, composer: Any?, changed: Int, default: Int) =
        gestures.FlingConfig(snapDistance)
}
