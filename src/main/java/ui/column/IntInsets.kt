package ui.column

/** Insets in pixels on the four sides. */
data class IntInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
