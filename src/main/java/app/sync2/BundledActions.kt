/*
 * Reads the bundled asset fully as one string, closing the reader through use, and decodes it as a
 * list of ActionDto; keys that the DTO does not declare are skipped.
 */
package app.sync2

import app.content.ContextHolder
import com.zaltetec.app.data.remote.ActionDto
import kotlinx.serialization.json.Json

private val bundledJson = Json { ignoreUnknownKeys = true }

/** The bundled SRD actions of assets/srd_actions.json, in the shape the server sends content in. */
internal fun ContextHolder.loadBundledActions(): List<ActionDto> =
    bundledJson.decodeFromString(context.assets.open("srd_actions.json").bufferedReader().use { it.readText() })
