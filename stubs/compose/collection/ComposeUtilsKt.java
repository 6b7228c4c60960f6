// Stand-in: the shrunk build's helper holder as app/ui/actions/ComposeLambdaDispatcher imports it
// (collection.ComposeUtilsKt): the same bodies as t.p0_2 (string templates, the node's composite key hash).
package collection;

import kotlin.jvm.functions.Function2;

public final class ComposeUtilsKt extends compose.standin.ComposerStatics {
    private ComposeUtilsKt() {}

    public static String formatRange(int first, int last, String prefix, String middle, String suffix) {
        return t.p0_2.g(first, last, prefix, middle, suffix);
    }

    public static String concat(String a, String b, String c) { return t.p0_2.j(a, b, c); }

    public static void setCompositeKeyHash(int hash, y0.q_2 composer, int value, Function2 setter) {
        t.p0_2.s(hash, composer, value, setter);
    }
}
