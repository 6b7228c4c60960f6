/*
 * Checks LineHeightPadSpan.chooseHeight on an inner line. Font metrics of ascent -15 and descent 5
 * are widened to exactly the 30 px line height.
 */
package app.text2

import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test

class LineHeightPadSpanTest {
    @Test
    fun innerLineIsPaddedToTheLineHeight() {
        // line height 30 over a 20px font (ascent -15, descent 5), ratio from the font: 10px extra, 3 below.
        val span = LineHeightPadSpan(30f, 0, 10, false, false, -1f, false)
        val fm = Paint.FontMetricsInt().apply { ascent = -15; descent = 5 }
        span.chooseHeight("abc", 3, 6, 0, 0, fm)
        // Of the 10 extra pixels, 7 go above and 3 below: -15 - 7 = -22 and 5 + 3 = 8, so 8 -
        // (-22) = 30.
        assertEquals(-22, fm.ascent)
        assertEquals(8, fm.descent)
    }
}
