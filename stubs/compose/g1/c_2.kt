// Stand-in for Compose's ComposableLambdaImpl (shrunk name g1.c_2): a composable lambda that composes its
// block inside its own group. Called in the compiled form (args..., composer, changed), or from idiomatic
// code without a composer (then the current composer is used).
@file:Suppress("UNCHECKED_CAST")
package g1

import compose.standin.Compose

open class c_2(@JvmField val key: Int, @JvmField val tracked: Boolean, block: Any?) :
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    /**
     * The arity Kotlin's function-type casts and checks see (`x as Function2<..>`): the block's, so a lambda
     * of a (composer, changed) block is a Function2 and one of a (scope, composer, changed) block a Function3.
     */
    override val arity: Int
        get() = when (val b = block) {
            is kotlin.jvm.internal.FunctionBase<*> -> b.arity
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function1<*, *> -> 1
            else -> 0
        }

    @JvmField var block: Any? = block

    fun update(block: Any?) { this.block = block }
    fun g(block: Any?) { this.block = block }

    private fun call(args: Array<Any?>): Any? {
        val composer = args[args.size - 2] as y0.q_2
        // Opens a plain group keyed by key, while Compose's ComposableLambdaImpl opens a restart
        // group and records its scope so the lambda can recompose on its own.
        composer.startGroup(key)
        try {
            val b = block
            return when {
                args.size == 2 && b is Function2<*, *, *> -> (b as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
                args.size == 3 && b is Function3<*, *, *, *> -> (b as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
                args.size == 4 && b is Function4<*, *, *, *, *> -> (b as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3])
                args.size == 5 && b is Function5<*, *, *, *, *, *> -> (b as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4])
                args.size == 6 && b is Function6<*, *, *, *, *, *, *> -> (b as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4], args[5])
                // an item block of four parameters (scope, index, composer, changed) composed as a single item
                args.size == 3 && b is Function4<*, *, *, *, *> -> (b as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], 0, args[1], args[2])
                // idiomatic blocks: the arguments without (composer, changed)
                b is Function0<*> && args.size == 2 -> b.invoke()
                b is Function1<*, *> && args.size == 3 -> (b as Function1<Any?, Any?>).invoke(args[0])
                b is Function2<*, *, *> && args.size == 4 -> (b as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
                else -> throw IllegalArgumentException("composable lambda of key $key called with ${args.size} arguments")
            }
        } finally {
            composer.endGroup()
        }
    }

    /**
     * Compose's lambda is called only with a composer and changed flags, but here a call without
     * them uses the composer Compose.composer holds and changed 1.
     */
    override fun invoke(): Any? = call(arrayOf(Compose.composer, 1))
    override fun invoke(p1: Any?): Any? = call(arrayOf(p1, Compose.composer, 1))
    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (p1 is y0.q_2) call(arrayOf(p1, p2)) else call(arrayOf(p1, p2, Compose.composer, 1))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(arrayOf(p1, p2, p3))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(arrayOf(p1, p2, p3, p4))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(arrayOf(p1, p2, p3, p4, p5))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = call(arrayOf(p1, p2, p3, p4, p5, p6))
}
