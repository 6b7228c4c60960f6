/*
 * Keeps one list of roll entries both in a MutableStateFlow and as a JSON string under one
 * preferences key. Every write goes through the private save, which serialises the whole list,
 * stores it and only then publishes it to the flow, so observers never see a list that was not
 * written. The stored list is read only once, when the object is built.
 */
package app.storage

import android.content.Context
import dice.RollMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject
import rollhistory.RollHistoryDie
import rollhistory.RollHistoryEntry

/**
 * The dice roll history, newest first, kept in the app's preferences as JSON so it survives a
 * restart.
 */
class DiceRollStorage(context: Context) {
    private val prefs = context.getSharedPreferences("dice_history", Context.MODE_PRIVATE)
    /**
     * load runs during construction on the calling thread, so a stored string that is not valid
     * JSON makes the constructor throw.
     */
    private val state = MutableStateFlow(load())

    val history: StateFlow<List<RollHistoryEntry>> get() = state

    fun add(entry: RollHistoryEntry) {
        // Prepends: history [B, A] plus C becomes [C, B, A]; nothing limits the length.
        save(listOf(entry) + state.value)
    }

    fun clear() {
        save(emptyList())
    }

    /** The entries as a writable state, for callers that set them and then [save]. */
    val entries: MutableStateFlow<List<RollHistoryEntry>> get() = state

    /** Stores the current [entries]. */
    fun save() = save(state.value)

    private fun save(entries: List<RollHistoryEntry>) {
        val array = JSONArray()
        entries.forEach { array.put(toJson(it)) }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY, array.toString()).apply()
        state.value = entries
    }

    private fun load(): List<RollHistoryEntry> {
        // With no stored key yet, as on first launch, the history starts empty.
        val text = prefs.getString(KEY, null) ?: return emptyList()
        val array = JSONArray(text)
        return (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
    }

    private fun toJson(entry: RollHistoryEntry) = JSONObject().apply {
        put("id", entry.id)
        put("expression", entry.expression)
        put("mode", entry.mode.name)
        put("all", JSONArray(entry.allDieResults))
        put("total", entry.total)
        put("kept", JSONArray(entry.kept))
        put("terms", JSONArray().apply {
            entry.terms.forEach { die ->
                put(JSONObject().apply {
                    put("count", die.count)
                    put("sides", die.sides)
                    put("values", JSONArray(die.values))
                    put("kept", JSONArray(die.kept))
                    // The dropped set goes out as a list and comes back through toSet, so its
                    // order is not kept.
                    put("dropped", JSONArray(die.dropped.toList()))
                })
            }
        })
    }

    /**
     * Reads back the fields toJson wrote; mode is restored by enum name, so a stored name absent
     * from RollMode throws IllegalArgumentException.
     */
    private fun fromJson(o: JSONObject): RollHistoryEntry {
        val terms = o.getJSONArray("terms")
        return RollHistoryEntry(
            id = o.getLong("id"),
            expression = o.getString("expression"),
            mode = RollMode.valueOf(o.getString("mode")),
            allDieResults = ints(o.getJSONArray("all")),
            total = o.getInt("total"),
            kept = ints(o.getJSONArray("kept")),
            terms = (0 until terms.length()).map { i ->
                val t = terms.getJSONObject(i)
                RollHistoryDie(
                    t.getInt("count"), t.getInt("sides"), ints(t.getJSONArray("values")),
                    ints(t.getJSONArray("kept")), ints(t.getJSONArray("dropped")).toSet(),
                )
            },
        )
    }

    private fun ints(array: JSONArray) = (0 until array.length()).map { array.getInt(it) }

    private companion object {
        const val KEY = "entries"
    }
}
