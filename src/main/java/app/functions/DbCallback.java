package app.functions;

/**
 * A one-argument callback under the name the list and keyframes builders implement (Kotlin's Function1).
 */
public interface DbCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
