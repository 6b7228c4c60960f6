// Stands in for the shrunk build's string-building outlines that R8 placed in this credentials class:
// f = text + int + text + int, g = text + int, z = four appends to a builder, b/q = data class hashCode/toString steps,
// k = text + value, l = builder + int + char.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

public final class h_2 {
    public static String f(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static void z(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** (hash + text.hashCode()) * factor: one step of a data class hashCode. */
    public static int b(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** A builder holding the five texts, for a data class toString. */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String k(String text, Object value) {
        return text + value;
    }

    public static String l(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
