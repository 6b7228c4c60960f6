// Stand-in for Compose's State as the shrunk build names it (y0.x3_2, used raw): every state is also the
// project's app.runtime.State. androidx.compose.runtime.State<T> extends it.
package y0;

public interface x3_2 extends app.runtime.State, q1_2 {
    Object getValue();
}
