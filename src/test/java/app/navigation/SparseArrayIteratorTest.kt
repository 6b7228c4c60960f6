/*
 * Checks that SparseArrayIterator.remove drops the node last returned by next from the
 * SparseHolder and sets that node's c back to null. Iteration then continues to the remaining key.
 * Nodes are keyed 1 and 2, and afterwards graph.values.e() reports 1.
 */
package app.navigation

import app.config.e0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SparseArrayIteratorTest {
    @Test
    fun removed_node_leaves_the_graph_and_iteration_goes_on() {
        val graph = SparseHolder()
        val first = e0_2().apply { c = graph }
        val second = e0_2().apply { c = graph }
        graph.values.put(1, first)
        graph.values.put(2, second)
        val nodes = SparseArrayIterator(graph)
        assertSame(first, nodes.next())
        nodes.remove()
        assertNull(first.c)
        assertSame(second, nodes.next())
        assertFalse(nodes.hasNext())
        assertEquals(1, graph.values.e())
    }
}
