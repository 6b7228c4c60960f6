// Stand-in names (package style) of Compose text's saved style values as app/dice/CharacterScreenLambda.java names
// them: StateValue (TextDecoration's mask), FloatRange (TextGeometricTransform: scaleX, skewX), LongRange (TextIndent:
// firstLine, restLine as packed text units).
package style

open class StateValue(@JvmField val value: Int)

class FloatRange(@JvmField val start: Float, @JvmField val end: Float)

class LongRange(@JvmField val start: Long, @JvmField val end: Long)
