// Stand-in: a name of Compose's SnapshotMutableFloatStateImpl as the files construct it.
package app.runtime;

public class MutableFloatState extends compose.standin.FloatStateImpl {
    public MutableFloatState(float value) { super(value); }
}
