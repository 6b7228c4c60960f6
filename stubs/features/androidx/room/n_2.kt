// Stands in for a shrunk suspend task of the build (R8 placed it in androidx.room): a = run it, in compiled form.
package androidx.room

fun interface n_2 {
    fun a(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
