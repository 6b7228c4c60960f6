// Stands in for Compose text's FontFamilyResolverImpl and its TypefaceResult (package font): resolves a family,
// weight and style to a platform Typeface (the default family, bold from weight 600, italic for style 1).
package font

import android.graphics.Typeface

interface TypefaceResult {
    val value: Any
}

class ImmutableTypefaceResult(override val value: Any) : TypefaceResult

class FontResolverImpl {
    /**
     * Family and synthesis are ignored, and the default typeface is always used; Compose resolves
     * the given family.
     */
    fun resolve(fontFamily: Any?, fontWeight: Any?, fontStyle: Int, fontSynthesis: Int): TypefaceResult {
        val weight = (fontWeight as? font.FontWeight)?.weight ?: 400
        val style = (if (weight >= 600) Typeface.BOLD else 0) or (if (fontStyle == 1) Typeface.ITALIC else 0)
        return ImmutableTypefaceResult(Typeface.create(Typeface.DEFAULT, style))
    }
}
