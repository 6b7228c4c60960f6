// Stand-in: a name of Compose's ComposableLambdaImpl (see g1.c_2), with its factory composableLambda.
package composition

open class ComposableLambda(key: Int, tracked: Boolean, block: Any?) : g1.c_2(key, tracked, block) {
    companion object {
        @JvmStatic
        fun composableLambda(key: Int, block: Any?, composer: y0.q_2): g1.c_2 = g1.d_2.e(key, block, composer)
    }
}
