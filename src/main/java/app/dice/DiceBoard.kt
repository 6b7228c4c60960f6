package app.dice

/**
 * The roll style under the name the dice board's animation (ActionAnimationLauncher) gives it: RollPresentationSpec,
 * which the first commit also calls DiceBoardConfig (DefaultStyle, RollAction's options).
 */
typealias DiceBoardConfig = RollPresentationSpec

/** The roll's length in milliseconds. */
val DiceBoardConfig.size: Int get() = totalDurationMillis

/** How much sooner than the end the settle starts. */
val DiceBoardConfig.inset: Int get() = settleDurationMillis

/** The first keyframe's time: the launch's end. */
val DiceBoardConfig.baseOffset: Int get() = launchDurationMillis

/** The settle starts no sooner than this fraction of the length. */
val DiceBoardConfig.minFraction: Float get() = lockFraction

/** The board's scale keyframes over a roll (PageLoadLambda): the first commit's TypographyScaleLambda. */
typealias DiceBoardRunnable = TypographyScaleLambda
