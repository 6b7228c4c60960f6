/*
 * Pairs an AnnotatedString with an OffsetMapping as one value with data-class equality and copy.
 */
package app.dispatch

import androidx.compose.ui.text.AnnotatedString

data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
)
