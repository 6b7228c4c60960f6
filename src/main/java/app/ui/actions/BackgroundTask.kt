/*
 * Builds small factory functions that each return a suspend lambda, so the caller decides when and
 * in which coroutine the work runs. The bundled loader reads the packaged JSON asset, turns every
 * array element into an ActionEntity and returns the whole list. Any missing required key or
 * unknown enum name throws, so no list is returned at all. The two filter-analytics effects read
 * the view model's filter state in a fixed priority order, report only the first active filter,
 * and log nothing when none is set. The remaining effects forward a single call to the settings
 * view model, a dialog or the list state.
 */
package app.ui.actions

import app.analytics.Analytics
import app.content.ContextHolder
import app.data.model.ActionCategory
import app.data.model.ActionKind
import app.data.model.DamageGroup
import app.data.model.DamageProfile
import app.dice.actionTimeFilter
import app.dice.selectedLevels
import app.dice.selectedSchool
import app.dice.selectedClass
import app.dice.selectedAttackDamage
import app.dice.selectedWeaponCategory
import app.dice.selectedSpellDamage
import app.dice.selectedStatus
import app.dice.favoritesOnly
import app.dice.selectedTab
import app.ui.character.CharacterViewModel
import app.ui.dialog.PopupDialog
import app.ui.library.LibraryViewModel
import app.ui.list.ActionListState
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/** Notifies the settings screen that it was opened and reports it. */
internal fun settingsOpenedEffect(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.onOpened()
    Analytics.logEvent("settings_opened", emptyMap())
}

/**
 * Loads SRD actions from assets.
 */
internal fun bundledActionsLoader(holder: ContextHolder): suspend CoroutineScope.() -> List<ActionEntity> = {
    val json = holder.context.assets.open("srd_actions.json").bufferedReader().use { it.readText() }
    val array = JSONArray(json)
    (0 until array.length()).map { i ->
        val obj = array.getJSONObject(i)
        // A missing or non-object damageProfile leaves the profile null, so damageRollJson is null
        // and damageFilterType has no profile fallback.
        val profile = obj.optJSONObject("damageProfile")?.let { profileJson ->
            val groupsJson = profileJson.optJSONArray("groups") ?: JSONArray()
            val groups = buildList {
                for (j in 0 until groupsJson.length()) {
                    // Entries that are not JSON objects are skipped instead of failing the whole
                    // load.
                    val groupJson = groupsJson.optJSONObject(j) ?: continue
                    // Count and sides default to 0, so a group missing either one fails the check
                    // below and is dropped. For example, {"count":2,"sides":6,"damageType":""}
                    // becomes DamageGroup(2, 6, null), while {"sides":6} is skipped.
                    val count = groupJson.optInt("count", 0)
                    val sides = groupJson.optInt("sides", 0)
                    // Groups without dice are skipped
                    if (count > 0 && sides > 0) {
                        add(DamageGroup(count, sides, groupJson.optString("damageType").takeUnless { it.isBlank() }))
                    }
                }
            }
            // The modifier defaults to 0. A blank filterType is stored as null.
            DamageProfile(
                groups,
                profileJson.optInt("modifier", 0),
                profileJson.optString("filterType").takeUnless { it.isBlank() },
            )
        }
        // For optional text fields, both an empty string and the literal text "null" mean absent
        // and become null. A missing sourceUid is replaced by one built from type and name, e.g.
        // type X and name Y give "bundled:X:Y". An explicit damageFilterType wins over the
        // profile's filterType.
        ActionEntity(
            sourceUid = obj.optString("sourceUid").takeIf { it.isNotEmpty() && it != "null" }
                ?: "bundled:${obj.getString("type")}:${obj.getString("name")}",
            name = obj.getString("name"),
            type = ActionKind.valueOf(obj.getString("type")),
            actionType = ActionCategory.valueOf(obj.getString("actionType")),
            level = obj.optInt("level", 0),
            range = obj.optString("range").takeIf { it.isNotEmpty() && it != "null" },
            damage = obj.optString("damage").takeIf { it.isNotEmpty() && it != "null" },
            damageRollJson = profile?.toJson(),
            damageFilterType = obj.optString("damageFilterType").takeIf { it.isNotEmpty() && it != "null" }
                ?: profile?.filterType,
            hasHitRoll = obj.optBoolean("hasHitRoll", false),
            duration = obj.optString("duration").takeIf { it.isNotEmpty() && it != "null" },
            components = obj.optString("components").takeIf { it.isNotEmpty() && it != "null" },
            school = obj.optString("school").takeIf { it.isNotEmpty() && it != "null" },
            classes = obj.optString("classes").takeIf { it.isNotEmpty() && it != "null" },
            description = obj.optString("description").takeIf { it.isNotEmpty() && it != "null" },
            imageUrl = obj.optString("imageUrl").takeIf { it.isNotEmpty() && it != "null" },
        )
    }
}

/** Shows the dialog. */
internal fun showDialogEffect(dialog: PopupDialog): suspend CoroutineScope.() -> Unit = {
    dialog.show()
}

/** Reports the first active filter on the character screen. */
internal fun characterFilterAnalyticsEffect(viewModel: CharacterViewModel): suspend CoroutineScope.() -> Unit = {
    val filterType = when {
        // The first true branch wins, so this order sets the priority. With both levels and a
        // school selected, only "level" is reported. An actionTimeFilter of 0 counts as no filter.
        viewModel.actionTimeFilter.intValue != 0 -> "action_time"
        viewModel.selectedLevels.isNotEmpty() -> "level"
        viewModel.selectedSchool.value != null -> "school"
        viewModel.selectedClass.value != null -> "class"
        viewModel.selectedAttackDamage.value != null -> "attack_damage"
        viewModel.selectedWeaponCategory.value != null -> "weapon_category"
        viewModel.selectedSpellDamage.value != null -> "spell_damage"
        viewModel.selectedStatus.value != null -> "status"
        viewModel.favoritesOnly -> "favorites"
        else -> null
    }
    if (filterType != null) {
        // An event is logged only when some filter is active, together with the screen and the
        // current tab.
        val screen = "screen" to "character"
        // Tab indices 0 to 2 map to names, and any other index is reported as "hidden".
        val tab = when (viewModel.selectedTab.intValue) {
            0 -> "spells"
            1 -> "attacks"
            2 -> "homebrew"
            else -> "hidden"
        }
        Analytics.logEvent("filter_applied", mapOf(screen, "tab" to tab, "filter_type" to filterType))
    }
}

/** Marks the list as loaded once a list arrives. */
internal fun listLoadedEffect(state: ActionListState): suspend (List<*>) -> Unit = {
    state.isLoaded.value = true
}

/** Reports the first active filter on the library screen. */
internal fun libraryFilterAnalyticsEffect(viewModel: LibraryViewModel): suspend CoroutineScope.() -> Unit = {
    val filterType = when {
        // These are collections, so a filter counts as active when it has at least one entry.
        // Unlike the character screen, this check includes weapon mastery.
        viewModel.selectedActionTimes.isNotEmpty() -> "action_time"
        viewModel.selectedLevels.isNotEmpty() -> "level"
        viewModel.selectedSchools.isNotEmpty() -> "school"
        viewModel.selectedClasses.isNotEmpty() -> "class"
        viewModel.selectedAttackDamage.isNotEmpty() -> "attack_damage"
        viewModel.selectedWeaponCategories.isNotEmpty() -> "weapon_category"
        viewModel.selectedWeaponMasteries.isNotEmpty() -> "weapon_mastery"
        viewModel.selectedSpellDamage.isNotEmpty() -> "spell_damage"
        viewModel.selectedStatuses.isNotEmpty() -> "status"
        viewModel.favoritesOnly -> "favorites"
        else -> null
    }
    if (filterType != null) {
        val screen = "screen" to "library"
        // Only indices 0 and 1 have names here, so every other tab index is reported as "hidden".
        val tab = when (viewModel.selectedTab.intValue) {
            0 -> "spells"
            1 -> "attacks"
            else -> "hidden"
        }
        Analytics.logEvent("filter_applied", mapOf(screen, "tab" to tab, "filter_type" to filterType))
    }
}
