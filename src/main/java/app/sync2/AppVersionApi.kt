/*
 * Fetches and decodes the app version document, returning null for a non-success status or any
 * exception, so callers only need to check for null. The client is configured by
 * AppVersionClientConfig, which reads this class's json.
 */
package app.sync2

import android.util.Log
import com.zaltetec.app.data.remote.AppVersionDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

/**
 * `GET {baseUrl}/app/version.json`.
 */
class AppVersionApi(private val baseUrl: String) {
    /**
     * Declared before client so that it is initialised by the time the client's configuration
     * reads it. Unknown keys are ignored, so extra fields in the response do not fail decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    private val client = HttpClient(OkHttp, AppVersionClientConfig(this, 0))

    suspend fun getVersion(): AppVersionDto? {
        return try {
            val response = client.get("${baseUrl}/app/version.json")
            // With expectSuccess false, error statuses come back here instead of being thrown.
            if (!response.status.isSuccess()) {
                Log.w(TAG, "App version HTTP ${response.status}")
                return null
            }
            response.body<AppVersionDto>()
        } catch (e: Exception) {
            Log.w(TAG, "getVersion failed: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "AppVersionApi"
    }
}
