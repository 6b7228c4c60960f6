/*
 * Scans the text from left to right with one pattern and adds the modifiers of all groups into one
 * number. The whole parse gives null if any count or side is 0 or cannot be read as an Int.
 */
package dice

/**
 * Reads the dice of a damage text such as "1к10 Колющего урона" or "2d6+3": each "NкM" / "NdM"
 * (N defaults to 1) becomes a group, a trailing "+K"/"-K" after a group is the modifier.
 */
object DiceParser {
    /**
     * The die letter is Latin k or d, or Cyrillic к. The lookahead refuses a modifier that starts
     * another dice group: in "1d6+2d8" or "1d6+20d8", the "+2" or "+20" is not taken as a
     * modifier, and the next match reads "2d8" or "20d8" as a group of its own.
     */
    private val term = Regex("(\\d*)\\s*[кkd]\\s*(\\d+)(?:\\s*([+-])\\s*(\\d+)(?![\\d]*\\s*[кkd]\\d))?", RegexOption.IGNORE_CASE)

    /** The dice found in [text], or null when it holds none (or a count or side of 0). */
    @JvmStatic
    fun parse(text: String): DiceExpression? {
        val groups = ArrayList<DiceGroup>()
        var modifier = 0
        for (match in term.findAll(text)) {
            // An empty count means one, so "d20" gives count 1. Digits too long for an Int make
            // the whole parse return null.
            val count = match.groupValues[1].ifEmpty { "1" }.toIntOrNull() ?: return null
            val sides = match.groupValues[2].toIntOrNull() ?: return null
            if (count <= 0 || sides <= 0) return null
            groups.add(DiceGroup(count, sides))
            val bonus = match.groupValues[4].toIntOrNull()
            // Modifiers from every group add up: "2d6+3 и 1d4-1" gives a modifier of 2.
            if (bonus != null) modifier += if (match.groupValues[3] == "-") -bonus else bonus
        }
        return if (groups.isEmpty()) null else DiceExpression(groups, modifier)
    }
}
