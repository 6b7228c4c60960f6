package app.dispatch

/** Maps offsets between a text and its transformed form (for a text field's visual transformation). */
interface OffsetMapping
