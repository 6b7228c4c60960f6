/*
 * One callable configures the version client at two levels, chosen by kind. Kind 0 receives the
 * HttpClient configuration: it installs content negotiation, configured by a kind-1 instance of
 * this class, sets a 10-second request timeout and turns off throwing on error statuses. Any other
 * kind applies the API's Json to content negotiation.
 */
package app.sync2

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

class AppVersionClientConfig(private val api: AppVersionApi, private val kind: Int) : (Any) -> Unit {

    override fun invoke(receiver: Any): Unit {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind and receiver do not match.
                val config = receiver as HttpClientConfig<*>
                config.install(ContentNegotiation, AppVersionClientConfig(api, 1))
                config.install(HttpTimeout) { requestTimeoutMillis = 10_000L }
                config.expectSuccess = false
                return Unit
            }
            else -> {
                val config = receiver as ContentNegotiationConfig
                config.json(api.json)
                return Unit
            }
        }
    }
}
