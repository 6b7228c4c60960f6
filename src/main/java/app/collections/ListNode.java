/*
 * A key-value pair whose key and value never change, with mutable neighbour links, usable as a
 * Map.Entry. setValue always throws, and equality and hashing use only key and value, never the
 * links.
 */
package app.collections;

import java.util.Map;

/**
 * One entry of a SafeIterableList: its key and value and its links to the neighbours.
 */
public final class ListNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public ListNode next;
    public ListNode previous;

    public ListNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListNode)) {
            return false;
        }
        ListNode other = (ListNode) obj;
        // Key and value must be non-null, because equals and hashCode call methods on them.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // Equal pairs give equal XOR hashes, so nodes from different lists holding the same pair
        // are equal.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
