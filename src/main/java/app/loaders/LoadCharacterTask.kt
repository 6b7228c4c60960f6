package app.loaders

import app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads a stored character into the profile form (PhotoSaveTask id 5, kind 2): the same load as
 * app.data.loaders.EntityLoadJob kind 2, which is not in the build yet (its other kinds need UI internals);
 * once it is, this hands the load to it.
 */
class LoadCharacterTask(
    val viewModel: ProfileViewModel,
    val id: Long,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.repository.dao.getCharacterById(id)?.let { entity ->
            vm.characterId.value = id
            vm.name.value = entity.name
            vm.className.value = entity.className
            vm.subclass.value = entity.subclass ?: ""
            vm.level.intValue = entity.level.coerceIn(1, 20)
            vm.race.value = entity.race ?: ""
            vm.subrace.value = entity.subrace ?: ""
            vm.strength.intValue = entity.str.coerceIn(1, 30)
            vm.dexterity.intValue = entity.dex.coerceIn(1, 30)
            vm.constitution.intValue = entity.con.coerceIn(1, 30)
            vm.intelligence.intValue = entity.int_.coerceIn(1, 30)
            vm.wisdom.intValue = entity.wis.coerceIn(1, 30)
            vm.charisma.intValue = entity.cha.coerceIn(1, 30)
            vm.gender.value = entity.gender ?: "NEUTRAL"
            vm.photoPath.value = entity.photoPath
            vm.syncUid = entity.syncUid
            vm.deletedAt = entity.deletedAt
            vm.savedSnapshot = vm.snapshot()
            vm.dirty.value = false
        }
        vm.loading.value = true
    }
}
