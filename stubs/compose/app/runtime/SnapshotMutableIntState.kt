// Stand-in: a name of Compose's SnapshotMutableIntStateImpl (update = set the value).
package app.runtime

typealias SnapshotMutableIntState = y0.a2_2
