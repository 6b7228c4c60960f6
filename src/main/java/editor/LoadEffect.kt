package editor

import app.card.ui.CreatureViewModel
import app.ui.action.ActionLoadCoroutine
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind

/** The homebrew editor's load (ShowProfileScreen's effect, kind 3): the stored action [characterId] to edit in
 *  place, or a copy of the template [playId] through ActionLoadCoroutine kind 4. */
class LoadEffect(
    @JvmField val characterId: Long?,
    @JvmField val model: CreatureViewModel?,
    @JvmField val playId: Long?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val viewModel = model ?: return
        if (characterId != null) viewModel.loadAction(characterId)
        else if (playId != null && playId > 0) ActionLoadCoroutine(viewModel, playId).invoke(null)
    }
}

/** Fills the form from the stored action [id], to edit it in place. */
suspend fun CreatureViewModel.loadAction(id: Long) {
    val entity = actionRepository.getActionById(id)
    if (entity == null) {
        loaded.value = true
        return
    }
    name.value = entity.name
    typeIndex.intValue = when (entity.type) {
        ActionKind.SPELL -> 0
        ActionKind.ATTACK -> 1
        ActionKind.ABILITY -> 2
    }
    actionIndex.intValue = when (entity.actionType) {
        ActionCategory.ACTION -> 0
        ActionCategory.BONUS -> 1
        ActionCategory.REACTION -> 2
        ActionCategory.FREE -> 3
    }
    level.intValue = entity.level
    range.value = entity.range ?: ""
    damage.value = entity.damage ?: ""
    damageFilterTypes.value = entity.damageFilterType?.let { setOf(it) } ?: emptySet<String>()
    duration.value = entity.duration ?: ""
    components.value = entity.components ?: ""
    school.value = entity.school ?: ""
    classes.value = entity.classes ?: ""
    description.value = entity.description ?: ""
    imagePath.value = entity.imagePath ?: entity.imageUrl
    actionId.value = entity.id
    sourceUid = entity.sourceUid
    syncUid = entity.syncUid
    deletedAt = entity.deletedAt
    savedSnapshot = buildSnapshot()
    dirty.value = false
    loaded.value = true
}
