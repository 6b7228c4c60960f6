/*
 * Holds an optional token and an optional error text, both null by default.
 */
package app.ui.actions

data class GoogleTokenResult(
    val token: String? = null,
    val error: String? = null,
)
