// Stand-in: a name of Compose's SnapshotMutableFloatStateImpl.
package runtime

typealias MutableFloatStateImpl = compose.standin.FloatStateImpl
