/*
 * Supplies the step direction for IteratorCursor: kind 0 follows next links forward, and every
 * other kind swaps next and previous.
 */
package app.collections;

/**
 * Kind 0 walks from head to tail; any other kind walks from tail to head.
 */
public final class AscendingIterator extends IteratorCursor {
    public final int kind;

    public AscendingIterator(ListNode start, ListNode expectedEnd, int kind) {
        super(start, expectedEnd);
        this.kind = kind;
    }

    @Override
    public ListNode forward(ListNode node) {
        return kind == 0 ? node.next : node.previous;
    }

    @Override
    public ListNode backward(ListNode node) {
        // backward is always the opposite of forward, which the cursor relies on when it moves its
        // end back past a removed node.
        return kind == 0 ? node.previous : node.next;
    }
}
