package app.dice

/**
 * A null value means the die has no rolled result to show yet.
 */
data class HeroPreviewDie(
    val sides: Int,
    val value: Int?,
    val isDiscarded: Boolean = false,
) {
    /** The rolled face under the name the animation code uses. */
    val result: Int? get() = value
}
