/*
 * Decides whether an action passes one filter criterion. The instance is called with an action and
 * returns true or false, so it can serve as a predicate over a list. The mode chooses which field
 * is inspected. Labels in values are mapped to keyword lists through ActionFilters tables, then
 * compared with the action's structured fields, its damage text or its description. Each branch
 * first passes the action when values is empty or kind is not the one its criterion is meant for,
 * so filters that do not apply to the current kind stay neutral. Within a branch the labels are
 * OR-ed: one matching label is enough.
 */
package app.filter

import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind

/**
 * Filter predicates for [ActionEntity], selected by [mode]:
 *   0 = spell classes
 *   1 = attack damage
 *   2 = attack weapon properties
 *   3 = attack weapon mastery
 *   4 = ability classes
 *   5 = spell damage types
 *   6 = spell conditions
 *   7 = level (spells and abilities)
 *   any other value = spell school
 *
 * A filter with no [values], or one that does not apply to [kind], lets every action through.
 */
class ActionEntityFilter(
    val values: Set<Any>,
    val kind: ActionKind,
    val mode: Int
) : (Any?) -> Boolean {

    /**
     * Builds a level filter (mode 7), which tests action.level for membership in the set by
     * equals, so a boxed number of a different type from the level does not match.
     */
    constructor(kind: ActionKind, values: Set<Any>) : this(values, kind, 7)

    override fun invoke(e: Any?): Boolean {
        // The cast throws a ClassCastException for anything that is not an ActionEntity, null
        // included, so callers must pass only actions.
        val action = e as ActionEntity
        return when (mode) {
            // Spell classes
            0 -> {
                if (values.isEmpty() || kind != ActionKind.SPELL) return true
                val classStr = action.classes
                // Spells with no class text fail any class selection rather than passing it.
                if (classStr.isNullOrBlank()) return false
                // A label matches when any of its mapped keywords, or the label itself when it has
                // no mapping, appears anywhere in the class text with case ignored; this is
                // substring matching, so a short keyword can also hit inside a longer class name.
                values.any { classLabel ->
                    val keywords = ActionFilters.classKeywordsByLabel[classLabel as String]
                        ?: listOf(classLabel)
                    keywords.any { classStr.contains(it, ignoreCase = true) } ||
                            classStr.contains(classLabel, ignoreCase = true)
                }
            }

            // Attack damage: the structured damage type when present, otherwise keywords in the damage text
            1 -> {
                if (values.isEmpty() || kind != ActionKind.ATTACK) return true
                values.any { damageLabel ->
                    val str = damageLabel as String
                    val damageFilterType = action.damageFilterType
                    // With a structured type the comparison is exact (case ignored) rather than
                    // substring; a label absent from the keyword map gets an empty list, so only
                    // the three labels hard-wired below can still match.
                    if (damageFilterType != null) {
                        val keywords = ActionFilters.damageKeywordsByLabel[str]
                            ?: emptyList()
                        keywords.any { damageFilterType.equals(it, ignoreCase = true) } ||
                                (str == "Рубящий" && damageFilterType.equals("Slashing", ignoreCase = true)) ||
                                (str == "Дробящий" && damageFilterType.equals("Bludgeoning", ignoreCase = true)) ||
                                (str == "Колющий" && damageFilterType.equals("Piercing", ignoreCase = true))
                    } else {
                        // Without a structured type the damage text is searched for keywords as
                        // substrings, falling back to the lowercased label; a null damage text
                        // never matches.
                        val damage = action.damage
                        val keywords = ActionFilters.damageKeywordsByLabel[str]
                            ?: listOf(str.lowercase())
                        keywords.any { keyword ->
                            damage != null && damage.contains(keyword, ignoreCase = true)
                        }
                    }
                }
            }

            // Attack weapon properties
            2 -> {
                if (values.isEmpty() || kind != ActionKind.ATTACK) return true
                // Matching for each property is left to ActionFilters.matchesFilter; any one
                // selected property suffices.
                values.any { ActionFilters.matchesFilter(action, it as String) }
            }

            // Attack weapon mastery, read from the description
            3 -> {
                if (values.isEmpty() || kind != ActionKind.ATTACK) return true
                values.any { masteryLabel ->
                    val str = masteryLabel as String
                    // Escaping makes characters such as dots or parentheses match literally. The
                    // lookahead requires the name to end at whitespace, a period, a comma or the
                    // end of the text, so a label that is only the start of a longer word does not
                    // match; a null description is searched as empty text and fails.
                    val masteryName = Regex.escape(str)
                    val regex = Regex(
                        "Мастерство:\\s*$masteryName(?=[\\s.,]|\$)",
                        RegexOption.IGNORE_CASE
                    )
                    regex.containsMatchIn(action.description ?: "")
                }
            }

            // Ability classes
            4 -> {
                if (values.isEmpty() || kind != ActionKind.ABILITY) return true
                val classStr = action.classes
                if (classStr.isNullOrBlank()) return false
                values.any { classLabel ->
                    val keywords = ActionFilters.classKeywordsList[classLabel as String]
                        ?: listOf(classLabel)
                    keywords.any { classStr.contains(it, ignoreCase = true) } ||
                            classStr.contains(classLabel, ignoreCase = true)
                }
            }

            // Spell damage types
            5 -> {
                if (values.isEmpty() || kind != ActionKind.SPELL) return true
                val damage = action.damage
                values.any { filterValue ->
                    val str = filterValue as String
                    // The label is first translated through emptyKeywordMap; the structured type
                    // may equal either the translated value or the raw label.
                    val searchValue = ActionFilters.emptyKeywordMap.value[str] ?: str
                    val structMatch = action.damageFilterType
                        ?.let { it.equals(searchValue, ignoreCase = true) || it.equals(str, ignoreCase = true) } == true
                    if (structMatch) true
                    else {
                        if (damage.isNullOrBlank()) false
                        else {
                            // Keywords are looked up by the translated value in the damageKeywords
                            // pairs; without an entry, the lowercased translated value itself is
                            // the substring searched for.
                            val entry = ActionFilters.damageKeywords.find { it.first == searchValue }
                            val keys = entry?.second ?: listOf(searchValue.lowercase())
                            keys.any { damage.contains(it, ignoreCase = true) }
                        }
                    }
                }
            }

            // Spell conditions, read from the description
            6 -> {
                if (values.isEmpty() || kind != ActionKind.SPELL) return true
                values.any { conditionLabel ->
                    val conditionName = conditionLabel as String
                    // Labels go through conditionIcons and then conditionKeywords, as in the
                    // damage branch, so an unmapped label searches for its own lowercased text.
                    val searchValue = ActionFilters.conditionIcons.value[conditionName] ?: conditionName
                    val entry = ActionFilters.conditionKeywords.find { it.first == searchValue }
                    val keywords = entry?.second ?: listOf(searchValue.lowercase())

                    val description = action.description
                    // A missing or blank description fails this label, but the remaining labels
                    // are still tried.
                    if (description.isNullOrBlank()) return@any false

                    keywords.any { keyword ->
                        if (description.isBlank() || keyword.isBlank()) return@any false
                        val text = description.lowercase()
                        val term = keyword.lowercase().trim()
                        // Whole-word match, with Latin and Cyrillic letters as word characters
                        val pattern = "(?<![a-zA-Zа-яёА-ЯЁ])" + Regex.escape(term) +
                                "(?![a-zA-Zа-яёА-ЯЁ])"
                        // An exact whole-word hit accepts this keyword at once without the fuzzy
                        // test.
                        if (Regex(pattern).containsMatchIn(text)) return@any true
                        // Terms shorter than five characters get no fuzzy fallback; only the exact
                        // whole-word test applies to them.
                        if (term.length < 5) return@any false

                        // Fuzzy match: at least 70% of the keyword's n-grams must occur in one word
                        val words = Regex("[^a-zA-Zа-яёА-ЯЁ0-9]+").split(text)
                        val termGrams = ActionFilters.ngrams(term)
                        if (termGrams.isEmpty()) return@any false
                        words.any { word ->
                            if (word.length < 3) return@any false
                            val wordGrams = ActionFilters.ngrams(word)
                            // Example: a term with 10 n-grams matches a word sharing at least 7 of
                            // them. Words shorter than three characters are never compared. The
                            // ratio is taken over the term's n-grams only, so a long word that
                            // contains most of them also passes.
                            termGrams.count { it in wordGrams }.toFloat() / termGrams.size >= 0.7f
                        }
                    }
                }
            }

            // Level
            7 -> when {
                (kind == ActionKind.SPELL || kind == ActionKind.ABILITY) && values.isNotEmpty() ->
                    action.level in values
                else -> true
            }

            // Spell school
            else -> values.isEmpty() || kind != ActionKind.SPELL || action.school in (values as Set<Any?>)
        }
    }
}
