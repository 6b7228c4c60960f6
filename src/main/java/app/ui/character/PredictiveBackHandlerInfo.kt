/*
 * Same shape as BackHandlerInfo: owner and compositeKey, with data-class equality over both.
 */
package app.ui.character

data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : m5.g_2()
