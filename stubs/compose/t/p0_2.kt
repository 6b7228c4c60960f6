// Stand-in for shrunk helpers of the Compose/Kotlin build (t.p0_2): s = set a node's composite key hash
// (ComposeUiNode.SetCompositeKeyHash via Updater), r = compose a layout's content and close its node,
// d/g/j = the data-class hashCode/toString and string-template helpers.
@file:Suppress("UNCHECKED_CAST")
package t

object p0_2 {
    /** The node's composite key hash: remembered in the slot, applied to the node. */
    @JvmStatic
    fun s(hash: Int, composer: y0.q_2, value: Int, setter: Function2<*, *, *>) {
        composer.updateValue(hash)
        composer.apply(value, setter)
    }

    /** Composes a node's content (flags forwarded) and ends the node. */
    @JvmStatic
    fun r(flags: Int, content: Function2<*, *, *>, composer: y0.q_2, endNode: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, flags)
        if (endNode) composer.endGroup()
    }

    /** (acc + value.hashCode()) * multiplier. */
    @JvmStatic fun d(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    /** "prefix" + a + "middle" + b + "suffix". */
    @JvmStatic fun g(a: Int, b: Int, prefix: String, middle: String, suffix: String): String = prefix + a + middle + b + suffix

    /** a + b + c. */
    @JvmStatic fun j(a: String?, b: String?, c: String?): String = a + b + c
}
