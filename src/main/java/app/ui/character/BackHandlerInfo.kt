/*
 * Pairs an owner with a composite key; equality and hashing use both values.
 */
package app.ui.character

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : m5.g_2()
