// Stands in for Compose UI's composite-key-hash setter under the invented name util.ComposeUtilsKt.
package util

object ComposeUtilsKt {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        nodes.ComposeNodes.applyCompositeKeyHash(hash, composer, value, setter)
}
