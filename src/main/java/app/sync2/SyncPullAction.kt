/*
 * Fetches sync changes with a Bearer-authenticated GET and decodes the body only for a 2xx status;
 * otherwise it returns null.
 */
package app.sync2

import com.zaltetec.app.data.remote.SyncPullResponseDto
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class SyncPullAction(
    private val api: AuthApi,
    private val accessToken: String,
    private val sinceRevision: Int,
) {
    suspend operator fun invoke(): SyncPullResponseDto? =
        api.client.get("${api.baseUrl}/sync/pull/") {
            api.addAuthHeader(this, accessToken)
            url {
                // For example, sinceRevision 42 becomes the query string ?sinceRevision=42.
                parameters.append("sinceRevision", sinceRevision.toString())
            }
        }.takeIf { response ->
            response.status.value in 200..299
        }?.body()
}
