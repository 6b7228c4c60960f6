// Stand-ins for the traversable modifier node app.ui.action.NodeCollector visits (CollectingNode) and the item
// each one carries (CollectedItem).
package app.ui.action

interface CollectedItem

open class CollectingNode(@JvmField val item: CollectedItem)
