// An observable list of listeners (Compose's snapshot state list) under the name runtime.effects.DispatchingLambda
// kind 6 adds to.
package snapshot

typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<listeners.Listener>
