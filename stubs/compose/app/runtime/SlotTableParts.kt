// Stand-ins for Compose runtime's slot-table source-information parts under the names app.runtime.ChunkIterable and
// DefaultParentNode give them: SlotTable, CredentialFlow (a group's source information: its size), ParentNode (a
// group path; its constructor takes the marker the subclasses pass) and DiceBoardConfig (the iterator over a
// group's data). The stand-in composer keeps its slots per group, not in a slot table, so these hold nothing.
package app.runtime

open class SlotTable

class CredentialFlow(@JvmField val size: Int = 0)

abstract class ParentNode(marker: Any?)

class DiceBoardConfig(val owner: SlotTable, val index: Int, val context: CredentialFlow, val parent: ParentNode) : Iterator<Any?> {
    override fun hasNext(): Boolean = false
    override fun next(): Any? = throw NoSuchElementException()
}
