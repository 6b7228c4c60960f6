/*
 * Draws an empty-state column, and the CursorUtil object adapts calls made in the long argument
 * order (a trailing composer, change flags and defaults) to ordinary composables. The adapters
 * pass the composer and flags nowhere and replace a null modifier with Modifier. EmptyState wraps
 * its handler in a Unit lambda, so whatever onAction returns is discarded.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** An empty state: an emoji, a message and one action button. */
@Composable
fun CursorUtil(emoji: String, message: String, actionLabel: String, onAction: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth spans the width but the height stays wrapped unless the caller's modifier sets
    // it, so the vertical centring shows only then.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(emoji)
        Text(message)
        // The button is the only interactive part; onAction runs on every tap, with no guard
        // against repeated taps.
        TextButton(onClick = onAction) { Text(actionLabel) }
    }
}

/**
 * The shared card and list pieces in the compiled form the Java screens call (Class.Member(args..., composer, changed
 * [, defaults])): the composer and the change flags go unused, a null modifier is none.
 */
object CursorUtil {
    /** ActionListContent's empty page: the emoji, the message and the button running [onAction] ([icon], [offset] unused). */
    @JvmStatic
    fun EmptyState(
        emoji: String, message: String, actionLabel: String, onAction: () -> Any?, icon: Any?, offset: Float, modifier: Modifier?,
        composer: Any?, changed: Int, defaults: Int,
    ) = CursorUtil(emoji, message, actionLabel, { onAction() }, modifier ?: Modifier)

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun cardColors(containerColor: androidx.compose.ui.graphics.Color, composer: Any?) = v0.m0_2(containerColor)

    /** CardDefaults.cardElevation() with every elevation at its default */
    @JvmStatic
    fun cardElevation(changed: Int, defaults: Int) = androidx.compose.material3.CardDefaults.cardElevation()

    /** ActionTitleLambda: a title row, its subtitle and description, the [count] when given; a tap runs [onClick]. */
    @JvmStatic
    fun ActionTitle(
        title: String, subtitle: String?, description: String?, onClick: (() -> Any?)?, count: Int?, size: Float,
        modifier: Modifier?, composer: Any?, changed: Int, defaults: Int,
    ) {
        // Only a non-null onClick makes the column clickable; without one, the given modifier, or
        // Modifier for null, is used unchanged.
        val clickable = if (onClick != null) androidx.compose.foundation.e_2.c(modifier, true, null, onClick, 0) else modifier ?: Modifier
        Column(clickable.fillMaxWidth()) {
            androidx.compose.foundation.layout.Row {
                Text(title)
                // The count sits after the title in the same row and is left out when null; 0
                // still shows as "0".
                if (count != null) Text(count.toString())
            }
            // A null subtitle or description adds no Text, so the column shrinks instead of
            // keeping a blank line.
            if (subtitle != null) Text(subtitle)
            if (description != null) Text(description)
        }
    }
}
