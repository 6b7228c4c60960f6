package dice

import org.json.JSONArray
import org.json.JSONObject

/**
 * A damage formula: dice groups with optional damage types, a flat modifier
 * and an optional damage type filter.
 */
data class StructuredDamageProfile(
    val groups: List<StructuredDamageRoll>,
    val modifier: Int = 0,
    val filterType: String? = null,
) {
    /**
     * Writes groups, modifier and an optional filterType; each group holds count, sides and an
     * optional damageType.
     */
    fun toJson(): String {
        val arr = JSONArray()
        groups.forEach { g ->
            arr.put(JSONObject().apply {
                put("count", g.count)
                put("sides", g.sides)
                val t = g.damageType
                // Null or blank types are left out of the JSON.
                if (t != null && !t.isBlank()) put("damageType", t)
            })
        }
        return JSONObject().apply {
            put("groups", arr)
            put("modifier", modifier)
            val ft = filterType
            if (ft != null && !ft.isBlank()) put("filterType", ft)
        }.toString()
    }
}
