/*
 * Wraps the backend's auth and sync HTTP endpoints in suspend methods built on one shared Ktor
 * client. Login, logout, pull and push each create a small action object, passing this instance so
 * the action can use the client, the base URL and the Bearer-header helper, and run it inside
 * safeCall. The actions decode a body only for 2xx statuses and return null otherwise. safeCall
 * also turns a thrown Exception into a logged warning and null, so callers get null both for a
 * rejected response and for a failed request.
 */
package app.sync2

import android.util.Log
import com.zaltetec.app.data.remote.AuthResponseDto
import com.zaltetec.app.data.remote.SyncPayloadDto
import com.zaltetec.app.data.remote.SyncPullResponseDto
import com.zaltetec.app.data.remote.SyncPushResponseDto
import com.zaltetec.app.data.remote.UploadResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Простая сетевая обвязка для backend auth/sync API.
 */
class AuthApi(
    internal val baseUrl: String,
) {
    /**
     * ignoreUnknownKeys lets the response DTOs decode even when the server sends extra fields; the
     * same instance is handed to ContentNegotiation, so encoding and decoding share this config.
     */
    internal val json = Json { ignoreUnknownKeys = true }

    /** Request timeout of the client AuthClientConfig builds. */
    internal val timeoutMs = 20_000L

    /**
     * A single client per AuthApi is reused by every action and is not closed here.
     */
    internal val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(this@AuthApi.json)
        }
    }

    suspend fun loginWithGoogle(
        idToken: String,
    ): AuthResponseDto? =
        safeCall("loginWithGoogle") {
            GoogleLoginAction(this, idToken)()
        }

    /** The name AuthRepository calls [loginWithGoogle] by. */
    suspend fun googleLogin(idToken: String): AuthResponseDto? = loginWithGoogle(idToken)

    /** Uploads a photo file; null on a non-2xx response (network errors propagate to safeCall). */
    suspend fun upload(name: String, file: File, token: String): UploadResponseDto? =
        UploadFileCall(this, name, file, token)()

    suspend fun logout(
        accessToken: String,
        refreshToken: String,
    ) {
        safeCall("logout") {
            // LogoutAction returns the raw response without checking its status; returning Unit
            // discards it, so a non-2xx logout is neither logged nor reported.
            LogoutAction(this, accessToken, refreshToken)()
            Unit
        }
    }

    suspend fun pull(
        accessToken: String,
        sinceRevision: Int,
    ): SyncPullResponseDto? =
        safeCall("pull") {
            SyncPullAction(this, accessToken, sinceRevision)()
        }

    suspend fun push(
        accessToken: String,
        payload: SyncPayloadDto,
    ): SyncPushResponseDto? =
        safeCall("push") {
            SyncPushAction(this, accessToken, payload)()
        }

    /**
     * Выполняет запрос; при любой ошибке пишет её в лог и возвращает null.
     */
    internal suspend fun <T> safeCall(
        operation: String,
        block: suspend () -> T,
    ): T? =
        try {
            block()
        } catch (error: Exception) {
            // Only the exception message is logged, not the stack trace, and the caller sees just
            // null.
            Log.w("AuthApi", "$operation failed: ${error.message}")
            null
        }

    internal fun addAuthHeader(
        builder: io.ktor.client.request.HttpRequestBuilder,
        accessToken: String,
    ) {
        // Every authenticated action calls this inside its request builder, so the token goes out
        // as "Bearer <token>".
        builder.header(HttpHeaders.Authorization, "Bearer $accessToken")
    }

    companion object
}
