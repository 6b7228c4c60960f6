package app.dice

/**
 * The undo offer shown after a delete: [message] ("«X» удалено"), [onUndo] puts the item back.
 * [id] tells two offers with the same text apart.
 */
data class UndoState @JvmOverloads constructor(
    val id: Long,
    val message: String,
    val onUndo: () -> Unit,
    val shownAt: Long = 0L,
)
