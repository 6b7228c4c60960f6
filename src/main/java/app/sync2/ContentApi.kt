package app.sync2

import android.util.Log
import com.zaltetec.app.data.remote.ActionDto
import com.zaltetec.app.data.remote.ManifestDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Fetches public content (action list and manifest) without auth.
 */
class ContentApi(private val baseUrl: String) {
    /**
     * Unknown fields and loosely formatted JSON are accepted, so added server fields don't break
     * parsing.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }
    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }
        // A request gives up after 20 seconds overall, or 10 seconds if no connection is made.
        install(HttpTimeout) { requestTimeoutMillis = 20_000; connectTimeoutMillis = 10_000 }
        // Non-2xx responses return normally instead of throwing, so each call checks the status
        // range itself.
        expectSuccess = false
    }

    /** Public action list for [lang]. Null on failure. */
    suspend fun getActions(lang: String): List<ActionDto>? = try {
        // The language is sent as a query parameter, e.g. actions.json?lang=en.
        val r = client.get("$baseUrl/content/actions.json") { parameter("lang", lang) }
        if (r.status.value in 200..299) r.body<List<ActionDto>>() else {
            Log.w("ContentApi", "Actions HTTP ${r.status}")
            null
        }
    } catch (e: Exception) {
        Log.w("ContentApi", "getActions failed: ${e.message}")
        null
    }

    /** The name the content update calls [getActions] by; the update validates the list itself. */
    suspend fun fetchAndValidateActions(lang: String): List<ActionDto>? = getActions(lang)

    /** The name the content update calls [getManifest] by. */
    suspend fun fetchManifest(): ManifestDto? = getManifest()

    /** Content manifest. Null on failure. */
    suspend fun getManifest(): ManifestDto? = try {
        val r = client.get("$baseUrl/content/manifest.json")
        if (r.status.value in 200..299) r.body<ManifestDto>() else {
            Log.w("ContentApi", "Manifest HTTP ${r.status}")
            null
        }
    } catch (e: Exception) {
        Log.w("ContentApi", "getManifest failed: ${e.message}")
        null
    }

    companion object
}
