package app.dice

/**
 * A null value means the die has no rolled result to show yet.
 */
data class HeroPreviewDie(
    val sides: Int,
    val value: Int?,
    val isDiscarded: Boolean = false,
) {
    /** The default-argument form the compiled Java callers use: bit 2 of [mask] leaves isDiscarded at its default. */
    constructor(sides: Int, value: Int?, isDiscarded: Boolean, mask: Int, marker: Any?) :
        this(sides, value, if (mask and 4 != 0) false else isDiscarded)

    /** The rolled face under the name the animation code uses. */
    val result: Int? get() = value

    /** The face, the discarded flag and its opposite under the names the dice tray reads. */
    val number: Int? get() = value
    val discarded: Boolean get() = isDiscarded
    val kept: Boolean get() = !isDiscarded
}
