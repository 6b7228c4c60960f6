// Stand-in for Compose's StateObjectImpl (a snapshot state object that records which readers read it): the stand-in
// keeps no reader records, so every reader kind counts as having read it.
package snapshots

abstract class StateObjectImpl {
    /**
     * Always true, unlike Compose's per-reader check.
     */
    fun isReadIn(reader: Int): Boolean = true
}
