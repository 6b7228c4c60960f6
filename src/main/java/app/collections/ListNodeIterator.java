/*
 * Walks a SafeIterableList node by node from its head, handing out the nodes themselves. As a
 * removal listener it moves its cursor to the previous node when the current one is removed, so
 * the next call to next() still lands on the removed node's successor.
 */
package app.collections;

import java.util.Iterator;

public final class ListNodeIterator extends SafeIterableList.NodeRemovalListener implements Iterator {
    public ListNode current;
    public final SafeIterableList list;
    public boolean atStart = true;

    public ListNodeIterator(SafeIterableList safeIterableList) {
        this.list = safeIterableList;
    }

    // Steps back when the node under the cursor is removed.
    @Override
    public final void onNodeRemoved(ListNode listNode) {
        if (listNode == this.current) {
            ListNode listNode2 = this.current.previous;
            this.current = listNode2;
            // Removing the head node leaves no previous node, so the cursor goes back to the start
            // and next() rereads list.head.
            this.atStart = listNode2 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        ListNode listNode = this.current;
        return (listNode == null || listNode.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            ListNode listNode = this.current;
            this.current = listNode != null ? listNode.next : null;
        }
        return this.current;
    }
}
