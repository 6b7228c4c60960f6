/*
 * Composes the wrapped content, keeping only bits 1 to 3 of changed: 23 becomes 6.
 */
package app.ui.actions

import composition.Dimension
import runtime.Composer2

/** The composable that ComposeLambdaDispatcher kind 0 restarts: it composes the content it wraps. */
fun ad_wrap_fmt(content: Dimension, composer: Composer2, changed: Int) {
    content.invoke(composer, changed and 14)
}
