// Stand-in for Compose's SnapshotMutableStateImpl (shrunk name y0.d2_2): the one mutable state class. A write of a
// value the policy finds different marks the host dirty, which recomposes. The state's other names are the
// interfaces it implements.
package y0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class d2_2 implements s1_2, o3_2, androidx.compose.runtime.MutableState<Object>, runtime.BoolState, app.runtime.BoolState, composition.BoolState,
        runtime.MutableStateSlot, app.runtime.MutableStateSlot, app.runtime.MutableState, app.runtime.SnapshotState,
        app.runtime.ReadableState, runtime.StateSource {
    private volatile Object value;
    private volatile boolean readInComposition;
    private final SnapshotMutationPolicy<Object> policy;

    public d2_2(Object value, SnapshotMutationPolicy<Object> policy) {
        this.value = value;
        this.policy = policy;
    }

    public d2_2(Object value) {
        this(value, androidx.compose.runtime.StateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        if (!readInComposition && compose.standin.ComposeHost.composing()) readInComposition = true;
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // A write here is seen at once by every thread, with no snapshot records, and reads are
        // one flag that is never cleared; Compose keeps a write inside its snapshot until that
        // snapshot is applied, and records reads per observer.
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            compose.standin.ComposeHost.written(readInComposition);
        }
    }

    @Override
    public Object component1() { return getValue(); }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> { setValue(v); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public String toString() { return "MutableState(value=" + value + ")"; }
}
