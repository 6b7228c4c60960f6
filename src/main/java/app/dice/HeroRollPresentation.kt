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
    /** The default-argument form the compiled Java callers use: bits 3 and 4 of [mask] leave hiddenDiceCount and
     *  keptIndex at their defaults. */
    constructor(kind: HeroRollKind, visibleDice: List<HeroPreviewDie>, totalDiceCount: Int, hiddenDiceCount: Int, keptIndex: Int?,
                mask: Int, marker: Any?) :
        this(kind, visibleDice, totalDiceCount, if (mask and 8 != 0) 0 else hiddenDiceCount, if (mask and 16 != 0) null else keptIndex)

    /** The shown dice under the names the animation code uses. */
    val dice: List<HeroPreviewDie> get() = visibleDice
    val bonusFaces: List<HeroPreviewDie> get() = visibleDice

    /** The layout kind, die count, hidden count and highlighted die under the names the dice tray reads. */
    val mode: HeroRollKind get() = kind
    val total: Int get() = totalDiceCount
    val hiddenCount: Int get() = hiddenDiceCount
    val highlightIndex: Int? get() = keptIndex
}
