// Stands in for Compose text's AndroidParagraphIntrinsics (package paragraph) and its TypefaceDirtyTrackerLinkedList
// (TypefaceTracker): only the font resolver and the chain of resolved typefaces that the typeface lambda keeps.
// Nothing is measured or drawn.
package paragraph

class ParagraphIntrinsics(@JvmField val fontResolver: Any) {
    var resolvedTypefaces: TypefaceTracker? = null
}

class TypefaceTracker(@JvmField val result: Any, @JvmField val next: TypefaceTracker?) {
    /** The typeface the result held when it was resolved. */
    val typeface: Any? = (result as? font.TypefaceResult)?.value
}
