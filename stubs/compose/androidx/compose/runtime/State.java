// Stand-in for Compose's State<T> (idiomatic name; y0.x3_2 and y0.o3_2 are its shrunk forms).
package androidx.compose.runtime;

public interface State<T> extends y0.o3_2 {
    T getValue();
}
