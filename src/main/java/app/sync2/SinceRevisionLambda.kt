package app.sync2

/** The selector's number chip content (SelectorScreensKt.showNumberChip, kind 3): a number as a button's content. */
typealias SinceRevisionLambda = IntContentLambda
