/*
 * Configures the auth client in the same two-level way, chosen by kind. Kind 0 installs content
 * negotiation through a kind-1 instance, sets the request timeout from the AuthApi's timeoutMs and
 * turns off throwing on error statuses. Any other kind applies the AuthApi's Json.
 */
package app.sync2

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

class AuthClientConfig(private val api: AuthApi, private val kind: Int) : (Any) -> Unit {

    override fun invoke(receiver: Any): Unit {
        when (kind) {
            0 -> {
                val config = receiver as HttpClientConfig<*>
                config.install(ContentNegotiation, AuthClientConfig(api, 1))
                config.install(HttpTimeout) { requestTimeoutMillis = api.timeoutMs }
                config.expectSuccess = false
                return Unit
            }
            else -> {
                // Any kind other than 0 expects a ContentNegotiationConfig; a different receiver
                // fails this cast.
                val config = receiver as ContentNegotiationConfig
                config.json(api.json)
                return Unit
            }
        }
    }
}
