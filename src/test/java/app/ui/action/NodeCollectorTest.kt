/*
 * Checks that NodeCollector adds the item of each CollectingNode it visits to the list held in the
 * shared Ref, and answers SkipSubtreeAndContinueTraversal so that the traversal does not descend
 * into that node.
 */
package app.ui.action

import k2.n2_2
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class NodeCollectorTest {
    @Test
    fun visited_items_are_collected_and_subtrees_skipped() {
        // The Ref starts with a null element, and the final check shows the collector fills it
        // with a list in visiting order.
        val found = Ref.ObjectRef<MutableList<CollectedItem>?>()
        val collect = NodeCollector(found)
        val a = object : CollectedItem {}
        val b = object : CollectedItem {}
        assertEquals(n2_2.SkipSubtreeAndContinueTraversal, collect(CollectingNode(a)))
        collect(CollectingNode(b))
        assertEquals(listOf(a, b), found.element)
    }
}
