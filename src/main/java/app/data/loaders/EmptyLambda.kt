/*
 * Zero-argument callback that does nothing for any kind; the companion holds shared instances for
 * kinds 0, 1 and 2.
 */
package app.data.loaders

class EmptyLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        val first = EmptyLambda(0)
        val second = EmptyLambda(1)
        val third = EmptyLambda(2)
    }
}
