// Stands in for kotlinx.coroutines.internal.ThreadState (internal to kotlinx-coroutines, an obfuscated name of a real
// library): the context (a), the values (b) and elements (c) of its thread context elements, and the next index (d).
package ca

import kotlin.coroutines.CoroutineContext

class e0_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<kotlinx.coroutines.ThreadContextElement<*>>(n)
    @JvmField var d = 0
}
