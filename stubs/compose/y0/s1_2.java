// Stand-in for Compose's MutableState as the shrunk build names it (y0.s1_2, used raw; the state class y0.d2_2
// implements it).
package y0;

public interface s1_2 extends x3_2 {
    void setValue(Object value);

    default Object component1() { return getValue(); }

    default kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> { setValue(v); return kotlin.Unit.INSTANCE; };
    }
}
