/*
 * Builds a three-node SafeIterableList by hand and removes the middle node while an iterator sits
 * on the first. The test checks that iteration then skips the removed node and continues with the
 * last one.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class SafeIterableListTest {
    @Test
    fun iterationSurvivesRemovalOfTheNextNode() {
        val list = SafeIterableList()
        val nodes = listOf("a", "b", "c").map { ListNode(it, it.uppercase()) }
        nodes.zipWithNext { x, y -> x.next = y; y.previous = x }
        // head, tail and size are set directly, so they must agree with the links built just
        // above.
        list.head = nodes.first(); list.tail = nodes.last(); list.size = 3
        val seen = ArrayList<Any?>()
        val it = list.iterator()
        seen.add((it.next() as ListNode).key)
        // removeNode finds the node by its key "b" and returns its value "B".
        assertEquals("B", list.removeNode("b"))
        while (it.hasNext()) seen.add((it.next() as ListNode).key)
        assertEquals(listOf("a", "c"), seen)
    }
}
