// Stand-in for the shrunk text-style defaults holder the span copies read (TextDefaults.DEFAULT, a TextMarker).
package textstyle

class TextMarker

object TextDefaults {
    @JvmField val DEFAULT = TextMarker()
}
