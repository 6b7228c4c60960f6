// Stand-in for Material 3's theme (androidx.compose.material3): MaterialTheme's colors, typography and shapes,
// read from their composition locals.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

typealias ColorScheme = v0.f1_2
typealias Typography = v0.d7_2

val LocalContentColor = compositionLocalOf { Color.Black }
val LocalTextStyle = compositionLocalOf { TextStyle.Default }
val LocalShapes = compositionLocalOf { Shapes() }

class Shapes(
    val extraSmall: Shape = k0.f_2.a(4f), val small: Shape = k0.f_2.a(8f), val medium: Shape = k0.f_2.a(12f),
    val large: Shape = k0.f_2.a(16f), val extraLarge: Shape = k0.f_2.a(28f),
)

object MaterialTheme {
    val colorScheme: ColorScheme get() = v0.h1_2.a.current
    val typography: Typography get() = v0.e7_2.a.current
    val shapes: Shapes get() = LocalShapes.current
}

fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = MaterialTheme.shapes,
                  typography: Typography = MaterialTheme.typography, content: () -> Unit) {
    CompositionLocalProvider(v0.h1_2.a provides colorScheme, v0.e7_2.a provides typography, LocalShapes provides shapes, content = content)
}

fun ProvideTextStyle(value: TextStyle, content: () -> Unit) {
    CompositionLocalProvider(LocalTextStyle provides value, content = content)
}

private fun Color.l() = a
/**
 * This takes only seventeen colour roles, while Compose's lightColorScheme also takes tertiary
 * containers, inverse colours, scrim, outlineVariant and the surface container roles.
 */
fun lightColorScheme(
    primary: Color = Color(0xFF6750A4L), onPrimary: Color = Color.White, primaryContainer: Color = Color(0xFFEADDFFL),
    onPrimaryContainer: Color = Color(0xFF21005DL), secondary: Color = Color(0xFF625B71L), onSecondary: Color = Color.White,
    secondaryContainer: Color = Color(0xFFE8DEF8L), tertiary: Color = Color(0xFF7D5260L), background: Color = Color(0xFFFFFBFEL),
    onBackground: Color = Color(0xFF1C1B1FL), surface: Color = Color(0xFFFFFBFEL), onSurface: Color = Color(0xFF1C1B1FL),
    surfaceVariant: Color = Color(0xFFE7E0ECL), onSurfaceVariant: Color = Color(0xFF49454FL), error: Color = Color(0xFFB3261EL),
    onError: Color = Color.White, outline: Color = Color(0xFF79747EL),
): ColorScheme = v0.f1_2(a = primary.l(), b = onPrimary.l(), c = primaryContainer.l(), d = onPrimaryContainer.l(),
    f = secondary.l(), g = onSecondary.l(), h = secondaryContainer.l(), j = tertiary.l(), n = background.l(), o = onBackground.l(),
    p = surface.l(), q = onSurface.l(), r = surfaceVariant.l(), s = onSurfaceVariant.l(), t = error.l(), u = onError.l(), v = outline.l())
fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFFL), onPrimary: Color = Color(0xFF381E72L), primaryContainer: Color = Color(0xFF4F378BL),
    onPrimaryContainer: Color = Color(0xFFEADDFFL), secondary: Color = Color(0xFFCCC2DCL), onSecondary: Color = Color(0xFF332D41L),
    secondaryContainer: Color = Color(0xFF4A4458L), tertiary: Color = Color(0xFFEFB8C8L), background: Color = Color(0xFF1C1B1FL),
    onBackground: Color = Color(0xFFE6E1E5L), surface: Color = Color(0xFF1C1B1FL), onSurface: Color = Color(0xFFE6E1E5L),
    surfaceVariant: Color = Color(0xFF49454FL), onSurfaceVariant: Color = Color(0xFFCAC4D0L), error: Color = Color(0xFFF2B8B5L),
    onError: Color = Color(0xFF601410L), outline: Color = Color(0xFF938F99L),
): ColorScheme = lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer,
    tertiary, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, onError, outline)

@RequiresOptIn @Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
