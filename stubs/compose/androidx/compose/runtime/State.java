// Stand-in for Compose's State<T> (idiomatic name; y0.x3_2 is its shrunk form).
package androidx.compose.runtime;

public interface State<T> extends y0.x3_2 {
    T getValue();
}
