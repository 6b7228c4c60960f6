// Stands in for kotlin.collections.EmptySet (an obfuscated name of a real library); raw so Java callers
// can hand it to any Set parameter, as they could the real one.
package y8;

@SuppressWarnings("rawtypes")
public final class m0_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();
}
