package app.dice

import dice.DiceRoller

/** The next face an animating die shows: [target] once known, otherwise a random other face. */
fun nextPreviewValue(current: Int, sides: Int, target: Int?): Int = DiceRoller.nextPreviewValue(current, sides, target)
