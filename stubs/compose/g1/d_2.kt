// Stand-in for Compose's ComposableLambda factories (shrunk name g1.d_2): rememberComposableLambda (e) keeps one
// lambda object per call site and gives it the newest block; composableLambdaInstance (d) makes one.
package g1

import compose.standin.Empty

object d_2 {
    @JvmStatic
    fun e(key: Int, block: Any?, composer: y0.q_2): c_2 {
        var v = composer.nextSlot()
        if (v === Empty || v !is c_2) { v = c_2(key, true, block); composer.updateValue(v) } else v.update(block)
        return v
    }

    @JvmStatic
    fun e(key: Int, tracked: Boolean, block: Any?, composer: y0.q_2): c_2 = e(key, block, composer)

    @JvmStatic
    fun d(key: Int, tracked: Boolean, block: Any?): c_2 = c_2(key, tracked, block)

    @JvmStatic
    fun d(key: Int, block: Any?): c_2 = c_2(key, true, block)
}
