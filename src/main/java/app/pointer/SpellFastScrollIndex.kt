package app.pointer

/** Per-level → flat-index map for the spells tab fast-scroll sidebar.
 *  Empty when the sidebar isn't used. */
data class SpellFastScrollIndex(
    val totalItems: Int = 0,
    /** spell level → flat list index of that level's header item */
    val levelToIndex: Map<Int, Int> = emptyMap(),
) {
    /** The flat item count (headers included) the rail spans. */
    val count: Int get() = totalItems
}
