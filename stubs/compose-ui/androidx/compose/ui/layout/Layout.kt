// Stand-in for Compose UI's layout names (androidx.compose.ui.layout): ContentScale, onSizeChanged (MeasurePolicy
// is in Measure.kt). Nothing is measured.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

typealias ContentScale = i2.m_2

/**
 * Both drop the callback, which Compose calls after layout.
 */
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): k1.t_2 = k1.t(this)
fun Modifier.onGloballyPositioned(onGloballyPositioned: (Any?) -> Unit): k1.t_2 = k1.t(this)
