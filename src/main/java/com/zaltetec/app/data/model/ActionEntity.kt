package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One action of the library; homebrew actions have isHomebrew set.
 */
@Entity(tableName = "actions")
data class ActionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sourceUid: String? = null,
    val syncUid: String = UUID.randomUUID().toString(),
    val name: String,
    val type: ActionKind,
    val actionType: ActionCategory,
    val level: Int = 0,
    val range: String? = null,
    val damage: String? = null,
    val duration: String? = null,
    val components: String? = null,
    val school: String? = null,
    val classes: String? = null,
    val description: String? = null,
    val damageRollJson: String? = null,
    val damageFilterType: String? = null,
    val hasHitRoll: Boolean = false,
    val imagePath: String? = null,
    val imageUrl: String? = null,
    val isHomebrew: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
) {
    /** The editor's preview card (FilterContent kind 7) builds it from the form (its cost is [actionType], isCustom
     *  [isHomebrew]); the form's saving throw, area, notes, tag, favorite flag and source have no column here and are
     *  not shown. */
    constructor(
        name: String, type: ActionKind, cost: ActionCategory, level: Int, range: String?, description: String?,
        damage: String?, duration: String?, savingThrow: String?, area: String?, notes: String?, tag: String?,
        isFavorite: Boolean, source: String?, isCustom: Boolean,
    ) : this(name = name, type = type, actionType = cost, level = level, range = range, description = description,
        damage = damage, duration = duration, isHomebrew = isCustom)
}
