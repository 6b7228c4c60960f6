// Stand-in names (package text) of Compose text's saver pieces as app/dice/CharacterScreenLambda.java names them:
// TextSpec (TextStyle, v2.w0_2), ValueSaver (a Saver, h1.k_2), Mappers (save = app.mapping.j0_2.a, with the link
// styles and text unit savers), LabeledValue / StyledText.Span (an annotation's label and value: LinkAnnotation,
// app.mapping.k_2).
package text

interface TextSpec

interface ValueSaver

open class LabeledValue(@JvmField val label: String, @JvmField val value: Any?)

class StyledText {
    abstract class Span(label: String, value: Any?) : LabeledValue(label, value)
}

object Mappers {
    @JvmStatic fun save(value: Any?, saver: ValueSaver, scope: saving.ProviderState): Any? =
        app.mapping.j0_2.a(value, saver as h1.k_2, scope as h1.b_2)

    /** TextLinkStyles' saver, which a link's and a clickable's styles are saved with */
    @JvmField val stringSaver: ValueSaver = app.mapping.j0_2.i
    @JvmField val floatSaver: ValueSaver = app.mapping.j0_2.i
    /** TextUnit's saver */
    @JvmField val unitSaver: ValueSaver = app.mapping.j0_2.q
}
