/*
 * Posts the idToken and a fixed app version as JSON to auth/google/. It decodes an AuthResponseDto
 * only for a 2xx status; any other status gives null without reading the body.
 */
package app.sync2

import com.zaltetec.app.data.remote.AuthResponseDto
import com.zaltetec.app.data.remote.GoogleLoginRequestDto
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class GoogleLoginAction(
    private val api: AuthApi,
    private val idToken: String,
) {
    suspend operator fun invoke(): AuthResponseDto? =
        api.client.post("${api.baseUrl}/auth/google/") {
            // The JSON content type lets ContentNegotiation serialize the DTO given to setBody.
            contentType(ContentType.Application.Json)
            setBody(
                GoogleLoginRequestDto(
                    idToken = idToken,
                    appVersion = "2.2.15",
                ),
            )
        }.takeIf { response ->
            response.status.value in 200..299
        }?.body()
}
