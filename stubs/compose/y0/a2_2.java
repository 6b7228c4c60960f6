// Stand-in for Compose's SnapshotMutableIntStateImpl (shrunk name y0.a2_2): an Int state; f() reads it.
package y0;

public class a2_2 implements androidx.compose.runtime.MutableIntState, app.runtime.MutableIntState, q1_2, m3_2 {
    private volatile int value;
    private volatile boolean readInComposition;

    public a2_2(int value) { this.value = value; }

    public int getIntValue() {
        // This flag is set once and never cleared, so every later write passes true to written;
        // Compose records each read per snapshot observer instead.
        if (!readInComposition && compose.standin.ComposeHost.composing()) readInComposition = true;
        return value;
    }

    public void setIntValue(int v) {
        if (v != value) {
            value = v;
            compose.standin.ComposeHost.written(readInComposition);
        }
    }

    @Override public final int f() { return getIntValue(); }
    public final void g(int v) { setIntValue(v); }
    public final void h(int v) { setIntValue(v); }
    public final int getInt() { return getIntValue(); }
    public final void setInt(int v) { setIntValue(v); }
    public final void update(int v) { setIntValue(v); }

    @Override public Integer getValue() { return getIntValue(); }
    @Override public void setValue(Integer v) { setIntValue(v); }
}
