// Stands in for the shrunk Compose runtime's merged deferred-action lambda (kind 15: SnapshotStateObserver's
// "send notifications", posted after applied changes were drained). The stand-in observer already marks the host dirty
// when draining, so running it has nothing more to do.
package callbacks

class DeferredAction(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
