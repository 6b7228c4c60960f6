/*
 * Holds a clear action that reports null to its change callback, and the close icon its button
 * shows.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon

/** A picker field's clear button (kind 0): the selection is cleared (null). */
class CallbackLambda(val kind: Int, val onChange: (Any?) -> Any?) : () -> Any? {
    /**
     * Returns whatever onChange returns.
     */
    override fun invoke(): Any? = onChange(null)
}

/** The composable slots of app/ui/character/CharacterDetailContent: the clear button's icon. */
object ComposableLambdas {
    /**
     * The icon has no content description, so screen readers skip it.
     */
    @JvmField val iconButtonContent: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, null) }
}
