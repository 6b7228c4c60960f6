// Stands in for Compose's snapshot id counter read by app/ui/actions/GenericDispatch.java's default kind.
package snapshot

object SnapshotIdSource {
    @JvmField var LAST_ID: Int = 0
}
