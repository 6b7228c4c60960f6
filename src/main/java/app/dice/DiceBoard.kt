package app.dice

/**
 * The dice board's roll animation geometry (ActionAnimationLauncher): [size] the roll's length in milliseconds,
 * [baseOffset] the first keyframe's time, [inset] how much sooner than the end the settle starts, never sooner than
 * [minFraction] of the length; [peakScale] the scale keyframes' peak.
 */
class DiceBoardConfig(val size: Int, val inset: Int, val baseOffset: Int, val minFraction: Float, @JvmField val peakScale: Float)

/** The board's scale keyframes over a roll (PageLoadLambda): the first commit's TypographyScaleLambda. */
typealias DiceBoardRunnable = TypographyScaleLambda
