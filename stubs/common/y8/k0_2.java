// Stands in for kotlin.collections.EmptyList (an obfuscated name of a real library); raw so Java callers
// can hand it to any List parameter, as they could the real one.
package y8;

@SuppressWarnings("rawtypes")
public final class k0_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
