package app.dispatch

import textmodel.AnnotatedString

/**
 * Pairs text with its offset mapping. Data-class equality compares both.
 */
data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
)
