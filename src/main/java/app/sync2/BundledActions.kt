package app.sync2

import app.content.ContextHolder
import app.ui.actions.bundledActionsLoader
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.coroutineScope

/** The bundled SRD actions from assets/srd_actions.json; the body is bundledActionsLoader (BackgroundTask.kt). */
internal suspend fun ContextHolder.loadBundledActions(): List<ActionEntity> =
    coroutineScope { bundledActionsLoader(this@loadBundledActions)(this) }
