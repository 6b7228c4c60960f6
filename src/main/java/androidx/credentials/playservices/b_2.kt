/*
 * Forwards an activity result to the one-argument function the state holds at delivery time, so
 * the latest stored function receives it.
 */
package androidx.credentials.playservices

/** A lambda group of the sign-in copies; kind 14 hands an activity result to the callback the state holds. */
class b_2(private val state: y0.s1_2, private val kind: Int) : androidx.activity.result.ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (state.value as (Any?) -> Unit).invoke(result)
    }
}
