// Stand-in for Material 3's theme values under their shrunk names: v0.f1_2 (ColorScheme, colors as ARGB numbers in
// fields a..r), v0.d7_2 (Typography, text styles in fields a..o), v0.h1_2.a / v0.e7_2.a (LocalColorScheme /
// LocalTypography).
package v0

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class f1_2(
    @JvmField val a: Long = 0xFF6750A4L, @JvmField val b: Long = 0xFFFFFFFFL, @JvmField val c: Long = 0xFFEADDFFL,
    @JvmField val d: Long = 0xFF21005DL, @JvmField val e: Long = 0xFFD0BCFFL, @JvmField val f: Long = 0xFF625B71L,
    @JvmField val g: Long = 0xFFFFFFFFL, @JvmField val h: Long = 0xFFE8DEF8L, @JvmField val i: Long = 0xFF1D192BL,
    @JvmField val j: Long = 0xFF7D5260L, @JvmField val k: Long = 0xFFFFFFFFL, @JvmField val l: Long = 0xFFFFD8E4L,
    @JvmField val m: Long = 0xFF31111DL, @JvmField val n: Long = 0xFFFFFBFEL, @JvmField val o: Long = 0xFF1C1B1FL,
    @JvmField val p: Long = 0xFFFFFBFEL, @JvmField val q: Long = 0xFF1C1B1FL, @JvmField val r: Long = 0xFFE7E0ECL,
    @JvmField val s: Long = 0xFF49454FL, @JvmField val t: Long = 0xFFB3261EL, @JvmField val u: Long = 0xFFFFFFFFL,
    @JvmField val v: Long = 0xFF79747EL, @JvmField val w: Long = 0xFFCAC4D0L,
) {
    val primary get() = Color(a)
    val onPrimary get() = Color(b)
    val primaryContainer get() = Color(c)
    val onPrimaryContainer get() = Color(d)
    val inversePrimary get() = Color(e)
    val secondary get() = Color(f)
    val onSecondary get() = Color(g)
    val secondaryContainer get() = Color(h)
    val onSecondaryContainer get() = Color(i)
    val tertiary get() = Color(j)
    val onTertiary get() = Color(k)
    val tertiaryContainer get() = Color(l)
    val onTertiaryContainer get() = Color(m)
    val background get() = Color(n)
    val onBackground get() = Color(o)
    val surface get() = Color(p)
    val onSurface get() = Color(q)
    val surfaceVariant get() = Color(r)
    val onSurfaceVariant get() = Color(s)
    val error get() = Color(t)
    val onError get() = Color(u)
    val outline get() = Color(v)
    val outlineVariant get() = Color(w)
    /**
     * These three reuse surfaceVariant and surface here, whereas Material's ColorScheme keeps its
     * own colour for each surface container role.
     */
    val surfaceContainer get() = Color(r)
    val surfaceContainerHigh get() = Color(r)
    val surfaceContainerLow get() = Color(p)
    val scrim get() = Color.Black
}

class d7_2(
    @JvmField val a: TextStyle = s(57), @JvmField val b: TextStyle = s(45), @JvmField val c: TextStyle = s(36),
    @JvmField val d: TextStyle = s(32), @JvmField val e: TextStyle = s(28), @JvmField val f: TextStyle = s(24),
    @JvmField val g: TextStyle = s(22), @JvmField val h: TextStyle = s(16, FontWeight.Medium), @JvmField val i: TextStyle = s(14, FontWeight.Medium),
    @JvmField val j: TextStyle = s(16), @JvmField val k: TextStyle = s(14), @JvmField val l: TextStyle = s(12),
    @JvmField val m: TextStyle = s(14, FontWeight.Medium), @JvmField val n: TextStyle = s(12, FontWeight.Medium), @JvmField val o: TextStyle = s(11, FontWeight.Medium),
) : material.ThemeSource(titleStyle = g, captionStyle = l, mediumStyle = k, largeStyle = j, buttonStyle = m) {
    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o

    // the app files' names for these styles
    override val symbolStyle get() = g
    override val chipStyle get() = n
    override val labelStyle get() = n
    override val labelText get() = n
    override val titleText get() = g
    override val bodyText get() = k
    override val smallText get() = l
    val itemTitleStyle get() = h
    val itemSubtitleStyle get() = l
    val itemDetailStyle get() = l
    val headerTitleStyle get() = g
    val headerSubtitleStyle get() = k

    fun copy(displayLarge: TextStyle = a, displayMedium: TextStyle = b, displaySmall: TextStyle = c, headlineLarge: TextStyle = d,
             headlineMedium: TextStyle = e, headlineSmall: TextStyle = f, titleLarge: TextStyle = g, titleMedium: TextStyle = h,
             titleSmall: TextStyle = i, bodyLarge: TextStyle = j, bodyMedium: TextStyle = k, bodySmall: TextStyle = l,
             labelLarge: TextStyle = m, labelMedium: TextStyle = n, labelSmall: TextStyle = o) =
        d7_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
            titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)

    companion object {
        // Only size and weight are set in this stub, whereas Material's Typography also gives each
        // style its line height, letter spacing and font family.
        private fun s(size: Int, weight: FontWeight = FontWeight.Normal) = TextStyle(fontSize = size.sp, fontWeight = weight)
    }
}

object h1_2 {
    @JvmField val a = staticCompositionLocalOf { f1_2() }
}
object e7_2 {
    @JvmField val a = staticCompositionLocalOf { d7_2() }
}
