/*
 * Posts the refresh token as JSON to auth/logout/, with the access token sent as a Bearer header.
 * It returns the HttpResponse without checking its status.
 */
package app.sync2

import com.zaltetec.app.data.remote.LogoutRequestDto
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class LogoutAction(
    private val api: AuthApi,
    private val accessToken: String,
    private val refreshToken: String,
) {
    suspend operator fun invoke() =
        api.client.post("${api.baseUrl}/auth/logout/") {
            api.addAuthHeader(this, accessToken)
            contentType(ContentType.Application.Json)
            setBody(
                LogoutRequestDto(
                    refreshToken = refreshToken,
                ),
            )
        }
}
