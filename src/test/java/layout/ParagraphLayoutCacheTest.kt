/*
 * Checks that ParagraphLayoutCache returns pixel heights with minLines as a floor. It also checks
 * that a change of density replaces the results it has kept for a width.
 */
package layout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class ParagraphLayoutCacheTest {
    private val resolver = object : FontFamily.Resolver {}

    @Test
    fun min_lines_raise_the_height_and_the_width_is_cached() {
        val cache = ParagraphLayoutCache("Огненный снаряд", TextStyle(fontSize = 10.sp), resolver, minLines = 3)
        cache.updateDensity(Density(2f))
        // one line is 20 px; three minimum lines give 60 although the text fits one line at 200 px
        assertEquals(60, cache.lineCountForWidth(200, LayoutDirection.Ltr))
        // 15 characters of 10 px in 40 px wrap to four lines
        assertEquals(80, cache.lineCountForWidth(40, LayoutDirection.Ltr))
        // The same width 40 gives 30 at density 1 instead of 80, so results measured under the old
        // density must not be reused.
        cache.updateDensity(Density(1f))
        assertEquals(30, cache.lineCountForWidth(40, LayoutDirection.Ltr))
    }
}
