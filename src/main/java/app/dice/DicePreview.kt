package app.dice

import dice.DiceRoller

/** The next face an animating die shows: [target] once known, otherwise a random other face. */
fun nextPreviewValue(current: Int, sides: Int, target: Int?): Int = DiceRoller.nextPreviewValue(current, sides, target)

/**
 * [layout] with each shown die's value replaced by the one at its index in [values]; a missing or
 * null value keeps the die's own. Kind, counts and the kept index stay as they are.
 */
fun withValues(layout: HeroRollPresentation, values: List<Int?>): HeroRollPresentation =
    layout.copy(visibleDice = layout.visibleDice.mapIndexed { index, die -> die.copy(value = values.getOrNull(index) ?: die.value) })
