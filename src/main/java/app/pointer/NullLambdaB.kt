package app.pointer

import kotlin.jvm.internal.Lambda

/** A one-argument function that always returns null. */
class NullLambdaB : Lambda<Any?>(1), l9.l_2 {

    /**
     * Ignores its argument; the shared INSTANCE serves every caller.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambdaB()
    }
}
