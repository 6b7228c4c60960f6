// Name of the SnapshotStateObserver stand-in (snapshots.SnapshotStateObserver) as app.dispatch.DispatchCallback imports it.
package app.snapshot

typealias StateObserver = snapshots.SnapshotStateObserver
