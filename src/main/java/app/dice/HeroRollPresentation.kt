package app.dice

/**
 * totalDiceCount can exceed visibleDice's size; hiddenDiceCount holds the dice not shown.
 */
data class HeroRollPresentation(
    val kind: HeroRollKind,
    val visibleDice: List<HeroPreviewDie>,
    val totalDiceCount: Int,
    val hiddenDiceCount: Int = 0,
    /** Index into [visibleDice] of the kept die, if any. */
    @JvmField val keptIndex: Int? = null,
) {
    /** The shown dice under the names the animation code uses. */
    val dice: List<HeroPreviewDie> get() = visibleDice
    val bonusFaces: List<HeroPreviewDie> get() = visibleDice

    /** The layout kind, die count, hidden count and highlighted die under the names the dice tray reads. */
    val mode: HeroRollKind get() = kind
    val total: Int get() = totalDiceCount
    val hiddenCount: Int get() = hiddenDiceCount
    val highlightIndex: Int? get() = keptIndex
}
