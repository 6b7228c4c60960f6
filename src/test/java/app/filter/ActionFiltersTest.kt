/*
 * Exercises ActionFilters.filterActions over four spells and one attack. A helper fixes the kind
 * to SPELL and leaves every other filter set empty, so each case varies only levels, classes,
 * query, casting times and favourites. Each case compares the ids that come back, in list order.
 */
package app.filter

import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import org.junit.Assert.assertEquals
import org.junit.Test

class ActionFiltersTest {
    private fun spell(id: Long, name: String, level: Int, classes: String?, type: ActionCategory = ActionCategory.ACTION) =
        ActionEntity(id = id, name = name, type = ActionKind.SPELL, actionType = type, level = level, classes = classes)

    /**
     * Class lists mix Russian and English names, and one spell is a bonus action, so class
     * matching and casting-time filtering each have entries that must hit or miss.
     */
    private val actions = listOf(
        spell(1, "Огненный снаряд", 0, "Чародей, Волшебник"),
        spell(2, "Волшебная стрела", 1, "Wizard, Sorcerer"),
        spell(3, "Лечение ран", 1, "Cleric, Druid", ActionCategory.BONUS),
        spell(4, "Огненный шар", 3, "Волшебник"),
        ActionEntity(id = 5, name = "Длинный меч", type = ActionKind.ATTACK, actionType = ActionCategory.ACTION),
    )

    private fun filter(
        levels: Set<Int> = emptySet(), classes: Set<String> = emptySet(), query: String = "",
        times: Set<Int> = emptySet(), favouritesOnly: Boolean = false, favourites: Set<Long> = emptySet(),
    ): List<Long> = ActionFilters.filterActions(
        actions, ActionKind.SPELL, 0, times, levels, query, emptySet<String>(), classes, emptySet<String>(),
        emptySet<String>(), emptySet<String>(), emptySet<String>(), emptySet<String>(), emptySet<String>(),
        favouritesOnly, favourites,
    ).map { (it as ActionEntity).id }

    @Test
    fun filtersSpellsByLevelAndClass() {
        // The Russian label also matches the English class keyword.
        assertEquals(listOf(2L), filter(levels = setOf(1), classes = setOf("Волшебник")))
        // With every set empty, the result is all four spells in input order, and the attack (id
        // 5) is left out.
        assertEquals(listOf(1L, 2L, 3L, 4L), filter())
    }

    @Test
    fun searchCastingTimeAndFavourites() {
        assertEquals(listOf(1L, 4L), filter(query = "огненный"))
        // Time code 2 selects only spell 3, the one whose category is BONUS.
        assertEquals(listOf(3L), filter(times = setOf(2)))
        // Favourites-only keeps favourite ids that also pass the spell kind: 4 stays, and 5, an
        // attack, drops out.
        assertEquals(listOf(4L), filter(favouritesOnly = true, favourites = setOf(4L, 5L)))
    }

    @Test
    fun masteryMatchesWholeNameOnly() {
        // With the ATTACK kind, this filter accepts a description that names the mastery as a
        // whole word. A following period still matches, but an extra letter does not.
        val mastery = ActionEntityFilter(setOf<Any>("Толчок"), ActionKind.ATTACK, 3)
        val weapon = { d: String -> ActionEntity(name = "x", type = ActionKind.ATTACK, actionType = ActionCategory.ACTION, description = d) }
        assertEquals(true, mastery(weapon("Мастерство: Толчок.")))
        assertEquals(false, mastery(weapon("Мастерство: Толчокк")))
    }
}
