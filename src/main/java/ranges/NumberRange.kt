package ranges

/** The level grid's numbers (ComposeContentLambda kind 12, SelectorScreensKt.showNumberGrid). */
typealias NumberRange = IntRange
