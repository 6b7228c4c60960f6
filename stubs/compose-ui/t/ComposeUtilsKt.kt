// Stand-in for the shrunk build's outlined hash/toString helpers under t.ComposeUtilsKt (data class hashCode and
// toString steps).
package t

object ComposeUtilsKt {
    /** hash * multiplier + value */
    @JvmStatic fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
    @JvmStatic fun mixFloat(hash: Int, multiplier: Int, value: Float): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun mixList(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun buildSpecString(a: Int, b: Int, prefix: String?, middle: String?, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(a).append(middle).append(b).append(suffix)
}
