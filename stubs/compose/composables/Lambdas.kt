// Stand-in name of Compose's rememberComposableLambda (package composables): the same as g1.d_2.e.
package composables

object Lambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: y0.q_2): g1.c_2 = g1.d_2.e(key, block, composer)
}
