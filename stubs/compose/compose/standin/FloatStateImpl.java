// Stand-in for Compose's SnapshotMutableFloatStateImpl: a Float state.
package compose.standin;

public class FloatStateImpl implements y0.p1_2, y0.l3_2 {
    /**
     * One volatile field instead of Compose's per-snapshot records.
     */
    private volatile float value;

    public FloatStateImpl(float value) { this.value = value; }

    public float getFloatValue() { return value; }

    public void setFloatValue(float v) {
        if (v != value) {
            value = v;
            ComposeHost.invalidate();
        }
    }

    @Override public Float getValue() { return value; }
    @Override public void setValue(Float v) { setFloatValue(v); }
    @Override public void h(float v) { setFloatValue(v); }
}
