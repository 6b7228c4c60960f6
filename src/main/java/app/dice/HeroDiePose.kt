package app.dice

/** Transform of one die at a point of the roll animation. */
data class HeroDiePose(
    val offsetX: Float,
    val offsetY: Float,
    val scale: Float,
    val alpha: Float,
    val rotationZ: Float = 0f,
)
