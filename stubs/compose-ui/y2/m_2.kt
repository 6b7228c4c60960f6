// Stand-in for Compose text's typeface span on Android (shrunk name y2.m_2): the span that sets a resolved Typeface.
package y2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class m_2(@JvmField val a: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = a }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = a }
}
