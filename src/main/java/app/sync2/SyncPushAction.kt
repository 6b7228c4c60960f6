/*
 * Posts the local sync payload to sync/push/ with a Bearer header. The payload is wrapped in a
 * request DTO together with a fixed app version. A 2xx reply is decoded into SyncPushResponseDto;
 * any other status gives null.
 */
package app.sync2

import com.zaltetec.app.data.remote.SyncPayloadDto
import com.zaltetec.app.data.remote.SyncPushRequestDto
import com.zaltetec.app.data.remote.SyncPushResponseDto
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class SyncPushAction(
    private val api: AuthApi,
    private val accessToken: String,
    private val payload: SyncPayloadDto,
) {
    suspend operator fun invoke(): SyncPushResponseDto? =
        api.client.post("${api.baseUrl}/sync/push/") {
            api.addAuthHeader(this, accessToken)
            contentType(ContentType.Application.Json)
            // The payload is nested under data rather than sent as the top-level body, which sits
            // beside appVersion.
            setBody(
                SyncPushRequestDto(
                    appVersion = "2.2.15",
                    data = payload,
                ),
            )
        }.takeIf { response ->
            response.status.value in 200..299
        }?.body()
}
