// Stand-in for Compose text's savers (Savers.kt) and the annotated-string values they save, under the shrunk names that
// app/mapping/TypedMapper.kt's saver kinds (0-18) use in its own package: j0_2 (the savers: a saves a value with one),
// k0_2 (the platform savers), c_2.c_3 (AnnotatedString.Range), f_2 (the annotation types), w_2 (ParagraphStyle),
// l0_2 (SpanStyle), t0_2 (TextLinkStyles), k_2 (LinkAnnotation: b_2 Url, a_2 Clickable), z0_2 (VerbatimTtsAnnotation),
// y0_2 (UrlAnnotation), n0_2 (StringAnnotation), v0_2 (TextRange), b0_2 (PlatformParagraphStyle), j (save as is).
// Each saver's save half is TypedMapper's kind for it. rememberSaveable is remember on the stand-in, so nothing saves.
package app.mapping

/** A Saver: [save] turns a value into its saveable form in a scope (h1.b_2). */
class TextSaver(@JvmField val save: (Any?, Any?) -> Any?) : h1.k_2

/** A value that is saveable as it is. */
fun j(value: Any?): Any? = value

object j0_2 {
    /** Saves [value] with [saver]; null, or a value the saver drops, saves as false. */
    @JvmStatic fun a(value: Any?, saver: h1.k_2, scope: h1.b_2): Any? =
        if (value == null) false else (saver as TextSaver).save(scope, value) ?: false

    /** annotation ranges */
    @JvmField val b: TextSaver = TextSaver(TypedMapper(9))
    @JvmField val c: TextSaver = TextSaver(TypedMapper(11))
    @JvmField val d: TextSaver = TextSaver(TypedMapper(12))
    @JvmField val e: TextSaver = TextSaver(app.dice.CharacterScreenLambda(24))
    @JvmField val f: TextSaver = TextSaver(TypedMapper(10))
    @JvmField val g: TextSaver = TextSaver(TypedMapper(13))
    @JvmField val h: TextSaver = TextSaver(TypedMapper(14))
    @JvmField val i: TextSaver = TextSaver(TypedMapper(15))
    /** text decoration, geometric transform, indent and font weight */
    @JvmField val j: TextSaver = TextSaver(app.dice.CharacterScreenLambda(25))
    @JvmField val k: TextSaver = TextSaver(app.dice.CharacterScreenLambda(26))
    @JvmField val l: TextSaver = TextSaver(app.dice.CharacterScreenLambda(27))
    @JvmField val m: TextSaver = TextSaver(app.dice.CharacterScreenLambda(28))
    @JvmField val n: TextSaver = TextSaver(TypedMapper(0))
    @JvmField val o: TextSaver = TextSaver(TypedMapper(3))
    /** colour: its ARGB number */
    @JvmField val p: TextSaver = TextSaver { _, value -> (value as r1.y_2).a }
    @JvmField val q: TextSaver = TextSaver(TypedMapper(4))
    @JvmField val r: TextSaver = TextSaver(TypedMapper(5))
    @JvmField val s: TextSaver = TextSaver(TypedMapper(6))
    @JvmField val t: TextSaver = TextSaver(TypedMapper(7))
    @JvmField val u: TextSaver = TextSaver(TypedMapper(8))
}

object k0_2 {
    @JvmField val a: TextSaver = TextSaver(TypedMapper(16))
    @JvmField val b: TextSaver = TextSaver(TypedMapper(17))
    @JvmField val c: TextSaver = TextSaver(TypedMapper(18))
}

class c_2 {
    /** A range of an annotated string: item a from b to c, tag d. */
    class c_3<T>(@JvmField val a: T, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String)
}

enum class f_2 { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

/** ParagraphStyle: align a, direction b, line height c, indent d, platform style e, line height style f, line break g, hyphens h, motion i. */
class w_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: Any?, @JvmField val e: b0_2?,
    @JvmField val f: g3.q_2?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: g3.f0_2?,
)

/** The colour a span style draws its text with. */
fun interface TextForegroundStyle {
    fun a(): Long
}

/**
 * SpanStyle: foreground a, font size b, weight c, style d, synthesis e, family f, feature settings g, letter spacing h,
 * baseline shift i, geometric transform j, locales k, background l, decoration m, shadow n.
 */
class l0_2(
    @JvmField val a: TextForegroundStyle, @JvmField val b: Long, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: String?, @JvmField val h: Long, @JvmField val i: g3.b_2?,
    @JvmField val j: Any?, @JvmField val k: c3.c_2?, @JvmField val l: Long, @JvmField val m: Any?, @JvmField val n: r1.j1_2?,
)

/** TextLinkStyles: style, focused, hovered, pressed. */
class t0_2(@JvmField val a: l0_2?, @JvmField val b: l0_2?, @JvmField val c: l0_2?, @JvmField val d: l0_2?)

abstract class k_2(label: String, styles: t0_2?) : text.StyledText.Span(label, styles) {
    /** a link to the URL a */
    class b_2(@JvmField val a: String, @JvmField val b: t0_2?) : k_2(a, b)
    /** a clickable link tagged a */
    class a_2(@JvmField val a: String, @JvmField val b: t0_2?) : k_2(a, b)
}

class z0_2(@JvmField val a: String)
class y0_2(@JvmField val a: String)
class n0_2(@JvmField val a: String)
/** TextRange, start and end packed in a */
class v0_2(@JvmField val a: Long)
/** PlatformParagraphStyle: include font padding a, emoji support b */
class b0_2(@JvmField val a: Boolean, @JvmField val b: Any?)
