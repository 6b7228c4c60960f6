package app.pointer

/** Per-level → flat-index map for the spells tab fast-scroll sidebar.
 *  Empty when the sidebar isn't used. */
internal data class SpellFastScrollIndex(
    val totalItems: Int = 0,
    /** spell level → flat list index of that level's header item */
    val levelToIndex: Map<Int, Int> = emptyMap(),
)
