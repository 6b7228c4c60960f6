/*
 * Doubly linked list of key/value nodes with head, tail and a size count, searched by walking from
 * head and comparing keys with equals. Removal first tells every weakly held listener about the
 * node, then unlinks it, so iterators can step off it while its links are still intact. Each call
 * to iterator() registers the new iterator as such a listener, and equals, hashCode and toString
 * all go through iterator().
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableList implements Iterable {
    public ListNode head;
    public int size = 0;
    public ListNode tail;

    public static abstract class NodeRemovalListener {
        public abstract void onNodeRemoved(ListNode listNode);
    }

    /**
     * Keys are held weakly, so a listener drops out once nothing else references it; the Boolean
     * value is only a placeholder.
     */
    public final WeakHashMap listeners = new WeakHashMap();

    /**
     * Returns the first node from head whose key equals the argument, or null; node keys must be
     * non-null because equals is called on them.
     */
    public ListNode findNode(Object key) {
        for (ListNode listNode = this.head; listNode != null; listNode = listNode.next) {
            if (listNode.key.equals(key)) {
                return listNode;
            }
        }
        return null;
    }

    public Object removeNode(Object key) {
        ListNode listNode;
        ListNode findNode = findNode(key);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Listeners run before unlinking so they still see the node's previous and next links.
        if (!this.listeners.isEmpty()) {
            Iterator it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                ((NodeRemovalListener) it.next()).onNodeRemoved(findNode);
            }
        }
        ListNode listNode2 = findNode.previous;
        ListNode listNode3 = findNode.next;
        // Without a previous node the removed one was head, so head moves on; in list A,B,C
        // removing A makes B the head with no previous node.
        if (listNode2 != null) {
            listNode2.next = listNode3;
        } else {
            this.head = listNode3;
        }
        if (listNode3 != null) {
            listNode3.previous = listNode2;
            listNode = null;
        } else {
            listNode = null;
            this.tail = listNode2;
        }
        findNode.next = null;
        findNode.previous = listNode;
        return findNode.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableList)) {
            return false;
        }
        SafeIterableList safeIterableList = (SafeIterableList) obj;
        if (this.size != safeIterableList.size) {
            return false;
        }
        IteratorCursor iteratorCursor = (IteratorCursor) iterator();
        IteratorCursor iteratorCursor2 = (IteratorCursor) safeIterableList.iterator();
        while (iteratorCursor.hasNext() && iteratorCursor2.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorCursor.next();
            Object next = iteratorCursor2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only when both sides run out together after every pair matched.
        return (iteratorCursor.hasNext() || iteratorCursor2.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        IteratorCursor iteratorCursor = (IteratorCursor) iterator();
        int hash = 0;
        while (iteratorCursor.hasNext()) {
            // A plain sum, so the order of entries does not change the hash.
            hash += ((Map.Entry) iteratorCursor.next()).hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail, 0);
        this.listeners.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (true) {
            IteratorCursor iteratorCursor = (IteratorCursor) it;
            if (!iteratorCursor.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) iteratorCursor.next()).toString());
            if (iteratorCursor.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
