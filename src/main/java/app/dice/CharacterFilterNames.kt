/*
 * Renames CardFilterViewModel's state after the filter each slot holds. Most properties simply
 * return a differently named field, so this mapping, not the field names, tells which filter a
 * slot holds. Changing which field a property returns changes what every reader of that name sees.
 */
package app.dice

/*
 * The character screen's filters under the names BackgroundTask's analytics effect reads them by, pointing at
 * CardFilterViewModel's own state in the order buildFilteredEntries hands them to ActionFilters.filterActions
 * (mode, type labels, school, class, damage type, weapon, damage, damage keyword, condition, favourites only).
 */

/** The action-time mode (filterActions' mode). */
val CardFilterViewModel.actionTimeFilter: y0.a2_2 get() = pendingCount

/** The chosen levels. */
val CardFilterViewModel.selectedLevels: Set<*> get() = getSelectedTags()

/**
 * The school filter lives in spellFilter and the class filter in rangeFilter.
 */
val CardFilterViewModel.selectedSchool: app.runtime.MutableStateSlot get() = spellFilter
val CardFilterViewModel.selectedClass: app.runtime.MutableStateSlot get() = rangeFilter
/**
 * Spell damage is stored in classFilter, weapon category in schoolFilter, attack damage in
 * sourceFilter and status in rulesFilter.
 */
val CardFilterViewModel.selectedSpellDamage: app.runtime.MutableStateSlot get() = classFilter
val CardFilterViewModel.selectedWeaponCategory: app.runtime.MutableStateSlot get() = schoolFilter
val CardFilterViewModel.selectedAttackDamage: app.runtime.MutableStateSlot get() = sourceFilter
val CardFilterViewModel.selectedStatus: app.runtime.MutableStateSlot get() = rulesFilter

/** Only favourites (filterActions' last stage keeps the favourite ids when set). */
val CardFilterViewModel.favoritesOnly: Boolean get() = isHomebrewOnly()

/** The tab: 0 spells, 1 attacks, 2 homebrew (also the name the character screen's pager reads it by). */
val CardFilterViewModel.selectedTab: y0.a2_2 get() = pageCount
