/*
 * Copies a stored row, looked up by id, into a view model's observable fields, or for kinds 0 and
 * 1 hands the id to calls on the target. Kind 2 reads a character through the profile view model's
 * repository DAO, and any other kind reads an action through the creature view model. In both,
 * fields are filled first, then a snapshot is taken, then loaded is set, and loaded turns true
 * even when no row matches.
 */
package app.data.loaders

import app.profile.ProfileViewModel
import app.card.ui.CreatureViewModel

import dice.ActionCategory
import dice.ActionKind

import app.data.loaders.c_2

import kotlinx.coroutines.CoroutineScope

import p0.g0_2

import q1.e_2

import w.d_2

// Runs one of four suspend jobs, picked by kind, against the captured target and value.
class EntityLoadJob(
    val kind: Int,
    val id: Long,
    val target: Any
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Each branch casts target to the type it needs, so a mismatched kind and target
            // throws ClassCastException.
            0 -> {
                (target as c_2).a.c(id)
            }
            1 -> {
                (target as d_2).c(e_2(id), g0_2.d)
            }
            2 -> {
                val vm = target as ProfileViewModel
                // A missing row skips the block, leaving the fields as they were.
                vm.repository.dao.getCharacterById(id)?.let { entity ->
                    vm.characterId.value = id
                    vm.name.value = entity.name
                    vm.className.value = entity.className
                    vm.subclass.value = entity.subclass ?: ""
                    // Stored values are clamped to the editor's ranges
                    vm.level.intValue = entity.level.coerceIn(1, 20)
                    vm.race.value = entity.race ?: ""
                    vm.subrace.value = entity.subrace ?: ""
                    // For example, a stored 0 loads as 1 and 35 loads as 30.
                    vm.strength.intValue = entity.str.coerceIn(1, 30)
                    vm.dexterity.intValue = entity.dex.coerceIn(1, 30)
                    vm.constitution.intValue = entity.con.coerceIn(1, 30)
                    vm.intelligence.intValue = entity.int_.coerceIn(1, 30)
                    vm.wisdom.intValue = entity.wis.coerceIn(1, 30)
                    vm.charisma.intValue = entity.cha.coerceIn(1, 30)
                    // Unlike the other nullable text columns, a null gender becomes NEUTRAL rather
                    // than an empty string.
                    vm.gender.value = entity.gender ?: "NEUTRAL"
                    vm.photoPath.value = entity.photoPath
                    vm.syncUid = entity.syncUid
                    vm.deletedAt = entity.deletedAt
                    // Taken after all fields are set, so the snapshot equals the loaded values and
                    // the model starts unchanged.
                    vm.savedSnapshot = vm.snapshot()
                    vm.dirty.value = false
                }
                vm.loaded.value = true
            }
            else -> {
                val vm = target as CreatureViewModel
                vm.actionRepository.dao.getActionById(id)?.let { entity ->
                    vm.actionId.value = entity.id
                    vm.name.value = entity.name
                    // The when must cover every ActionKind, so adding a constant fails compilation
                    // here until it gets an index.
                    vm.typeIndex.intValue = when (entity.type) {
                        ActionKind.SPELL -> 0
                        ActionKind.ATTACK -> 1
                        ActionKind.ABILITY -> 2
                    }
                    vm.actionIndex.intValue = when (entity.actionType) {
                        ActionCategory.ACTION -> 0
                        ActionCategory.BONUS -> 1
                        ActionCategory.REACTION -> 2
                        ActionCategory.FREE -> 3
                    }
                    vm.level.intValue = entity.level
                    vm.range.value = entity.range.orEmpty()
                    vm.damage.value = entity.damage.orEmpty()
                    // One filter type becomes a one-element set; null gives an empty set.
                    vm.damageFilterTypes.value = entity.damageFilterType?.let { setOf(it) }.orEmpty()
                    vm.duration.value = entity.duration.orEmpty()
                    vm.components.value = entity.components.orEmpty()
                    vm.school.value = entity.school.orEmpty()
                    vm.classes.value = entity.classes.orEmpty()
                    vm.description.value = entity.description.orEmpty()
                    vm.imagePath.value = entity.imagePath
                    vm.syncUid = entity.syncUid
                    vm.sourceUid = entity.sourceUid
                    vm.deletedAt = entity.deletedAt
                    vm.savedSnapshot = vm.snapshot()
                }
                vm.loaded.value = true
            }
        }
    }
}
