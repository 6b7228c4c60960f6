/*
 * Walks nodes from a start to an end node, with subclasses choosing the link direction.
 * onNodeRemoved steps away using the removed node's own links, so those links must still be set
 * when it is called. Example in forward order A, B, C with end C: next returns A, then B, then C,
 * and afterwards nextNode is null.
 */
package app.collections;

import java.util.Iterator;

/**
 * An iterator over the nodes from a start node to an expected end node that stays valid when nodes
 * are removed while it runs (the list tells it through onNodeRemoved).
 */
public abstract class IteratorCursor extends SafeIterableList.NodeRemovalListener implements Iterator {
    public ListNode expectedEnd;
    public ListNode nextNode;

    public IteratorCursor(ListNode start, ListNode expectedEnd) {
        this.expectedEnd = expectedEnd;
        this.nextNode = start;
    }

    public abstract ListNode forward(ListNode node);

    public abstract ListNode backward(ListNode node);

    @Override
    public final boolean hasNext() {
        // A null nextNode means the end was already returned, or the last pending node was
        // removed.
        return nextNode != null;
    }

    @Override
    public final void onNodeRemoved(ListNode node) {
        // When the removed node is both the pending node and the end, iteration stops at once.
        if (expectedEnd == node && node == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            // Example: with end C in A, B, C, removing C moves the end back to B.
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == node) {
            // following() stops at the end, so a removed pending node just before a finished end
            // yields null.
            nextNode = following();
        }
    }

    private ListNode following() {
        // Reaching the end node leaves no successor, so next returns the end and hasNext turns
        // false.
        if (nextNode == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(nextNode);
    }

    @Override
    public final Object next() {
        ListNode result = nextNode;
        // Advances before returning, so the node handed out can be removed without breaking the
        // walk.
        nextNode = following();
        return result;
    }
}
