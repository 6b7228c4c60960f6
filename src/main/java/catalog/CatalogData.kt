/*
 * Static accessors for callers that need plain getters. Each property reads the matching label
 * list from ActionFilters on every access, so this object keeps no state of its own.
 */
package catalog

import app.filter.ActionFilters

/**
 * The label lists the filters' lazy maps are built from: damage type labels with their English
 * keys (primary), condition labels with theirs (secondary).
 */
object CatalogData {
    @JvmStatic val primaryItems: List<Any?> get() = ActionFilters.damageTypeLabels
    @JvmStatic val primaryExtra: List<Any?> get() = ActionFilters.damageKeywordLabels
    @JvmStatic val secondaryItems: List<Any?> get() = ActionFilters.conditionLabels
    @JvmStatic val secondaryExtra: List<Any?> get() = ActionFilters.conditionKeywordLabels
}
