package app.dice

/** Transform of one die at a point of the roll animation. */
data class HeroDiePose(
    val offsetX: Float,
    val offsetY: Float,
    val scale: Float,
    val alphaMultiplier: Float,
    val rotationZ: Float = 0f,
) {
    /** The alpha multiplier under its short name. */
    val alpha: Float get() = alphaMultiplier
}
