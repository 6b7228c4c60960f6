package app.ui.action

import k2.n2_2

import kotlin.jvm.internal.Ref

/** Adds the item of each visited [CollectingNode] to [nodes], creating the list on first use. */
class NodeCollector(val nodes: Ref.ObjectRef<MutableList<CollectedItem>?>) : (Any?) -> n2_2 {
  override fun invoke(p1: Any?): n2_2 {
    val n = (p1 as CollectingNode).item
    nodes.element = nodes.element?.also { it.add(n) } ?: mutableListOf(n)
    // Collecting nodes nested below this one are never visited or added.
    return n2_2.SkipSubtreeAndContinueTraversal
  }
}
