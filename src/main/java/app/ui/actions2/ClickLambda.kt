package app.ui.actions2

/** The number dialog's confirm (ContentLambda case 0): ResetInputCallback's creation site of variant 0. */
typealias ClickLambda = ResetInputCallback
