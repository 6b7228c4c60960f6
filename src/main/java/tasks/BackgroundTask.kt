/*
 * Produces the image reference for a copied action: with no stored path the URL is returned,
 * possibly null, and an existing file is duplicated, with the new path returned.
 */
package tasks

import app.card.ui.CreatureViewModel
import com.zaltetec.app.data.model.ActionEntity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * The image of an action copied into the homebrew editor (ActionLoadCoroutine kind 4, on Dispatchers.IO): a stored
 * photo is copied into a file of its own in action_photos, as a picked photo is, so removing or replacing the copy's
 * image leaves the template's file alone; a remote image keeps its URL. A failed copy yields no image.
 */
class BackgroundTask(
    private val viewModel: CreatureViewModel,
    private val entity: ActionEntity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val path = entity.imagePath ?: return entity.imageUrl
        val source = File(path)
        // A path that is not a regular file, such as a missing one, is returned unchanged and not
        // copied.
        if (!source.isFile) return path
        return try {
            val dir = File(viewModel.context.filesDir, "action_photos").apply { mkdirs() }
            // copyTo refuses an existing target by default; the random UUID in the name keeps each
            // copy's target new.
            source.copyTo(File(dir, "action_" + UUID.randomUUID() + ".jpg")).path
        } catch (e: Exception) {
            null
        }
    }
}
