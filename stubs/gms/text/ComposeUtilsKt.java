// Stands in for a shrunk build's string-concatenation outline (R8) under this name: join(a, b, c) = a + b + c.
package text;

public final class ComposeUtilsKt {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
