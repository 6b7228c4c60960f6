/*
 * Holds a font resolver and a four-argument content lambda. resolve builds a Typeface from the
 * default family with the given weight, and makes it italic when style.a is 1.
 */
package app.ui.shared

import android.graphics.Typeface

/**
 * Two lambdas FilterContent uses: the text layout's font resolver (resolve: a span's family, weight, style and
 * synthesis to a Typeface) and kind 2, the content of MergedFunction3 kind 4's "levelChips" AnimatedContent under
 * [filters]' mode; nothing constructs kind 4, and invoke draws nothing.
 */
class SharedLambda(private val filters: Any?, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Typeface.create with a weight needs API 28; the weight is passed as is, so 700 gives a bold
     * default face.
     */
    fun resolve(fontFamily: Any?, weight: z2.k0_2, style: z2.c0_2, synthesis: z2.e0_2): Any =
        Typeface.create(Typeface.DEFAULT, weight.weight, style.a == 1)

    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? = Unit
}
