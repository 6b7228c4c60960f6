// Stand-in for Compose's SnapshotMutableLongStateImpl: a Long state.
package compose.standin;

public class LongStateImpl implements androidx.compose.runtime.MutableLongState {
    /**
     * One volatile field instead of Compose's per-snapshot records.
     */
    private volatile long value;

    public LongStateImpl(long value) { this.value = value; }

    public long getLongValue() { return value; }

    public void setLongValue(long v) {
        if (v != value) {
            value = v;
            ComposeHost.invalidate();
        }
    }

    @Override public Long getValue() { return value; }
    @Override public void setValue(Long v) { setLongValue(v); }
}
