// Stand-in for Compose runtime's SlotWriter: the members the group-closing loop of app/savedstate/AppUtilsKt.kt
// calls (the stand-in composer keeps its groups itself and writes no slot table).
package runtime

interface SlotWriter {
    val parent: Int
    val currentGroupEnd: Int
    fun skipToGroupEnd()
    fun isNode(group: Int): Boolean
    fun endGroup()
}
