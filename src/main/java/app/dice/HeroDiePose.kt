package app.dice

/** Transform of one die at a point of the roll animation. */
data class HeroDiePose(
    val offsetX: Float,
    val offsetY: Float,
    val scale: Float,
    val alphaMultiplier: Float,
    val rotationZ: Float = 0f,
) {
    /** The alpha multiplier under its short name (a field: the Java layer block reads it so). */
    @JvmField val alpha: Float = alphaMultiplier

    /** The rotation under the name the Java layer block reads. */
    @JvmField val angle: Float = rotationZ
}
