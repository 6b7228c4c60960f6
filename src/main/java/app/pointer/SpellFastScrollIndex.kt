package app.pointer

/** Per-level → flat-index map for the spells tab fast-scroll sidebar.
 *  Empty when the sidebar isn't used. */
data class LevelIndex(
    val totalItems: Int = 0,
    /** spell level → flat list index of that level's header item */
    @JvmField val levelToIndex: Map<Int, Int> = emptyMap(),
) {
    /** The flat item count (headers included) the rail spans. */
    val count: Int get() = totalItems
    val itemCount: Int get() = count
}

/** The rail's compiled lambdas name the index LevelIndex (and their scroll collector ListInfo). */
typealias SpellFastScrollIndex = LevelIndex
typealias ListInfo = LevelIndex
/** ...and PointerGestureHandler names it ReviewStateHolder. */
typealias ReviewStateHolder = LevelIndex
