/*
 * Builds a Ktor HTTP client setup from a single function class whose index picks the step. Index 2
 * is the entry point: it sets expectSuccess from the owner, installs WebSockets, timeouts, JSON
 * negotiation and Auth, and hands engine, default-request and auth setup to new instances with
 * indexes 3, 4 and 5. Index 4 then creates index 1 for headers, and index 5 creates index 0 for
 * bearer token refresh, so each nested step is driven by the same owner.
 */
package app.auth.transport

import app.work.SettingsSyncCoroutine
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.seconds

// Each index selects one step of the HTTP client configuration.
class ClientConfigurer(
    private val owner : TokenAuthProvider,
    private val index : Int,
)  : (Any?) -> Unit {

    override fun invoke(p1 : Any?) {
        when (index) {
            0 -> {
                // Each branch casts its argument to the receiver type that its step expects, so
                // pairing an index with the wrong block throws ClassCastException.
                val config : BearerAuthConfig = p1 as BearerAuthConfig
                // Token refresh is handed to a SettingsSyncCoroutine built on the same owner.
                config.refreshTokens(SettingsSyncCoroutine(owner))
            }
            1 -> {
                val h : HeadersBuilder = p1 as HeadersBuilder
                TokenAuthProvider.addDefaultHeaders(owner, h)
            }
            2 -> {
                val hc : HttpClientConfig<*> = p1 as HttpClientConfig<*>
                hc.expectSuccess = owner.expectSuccess
                hc.install(WebSockets)
                hc.install(HttpTimeout) {
                    // 20.seconds converts to 20000 milliseconds, and that value is used for both
                    // the connect and the whole-request limit.
                    connectTimeoutMillis = 20.seconds.inWholeMilliseconds
                    requestTimeoutMillis = 20.seconds.inWholeMilliseconds
                }
                hc.defaultRequest {}
                // The engine block forwards the OkHttp config to the owner's configureEngine.
                hc.engine(ClientConfigurer(owner, 3))
                hc.defaultRequest(ClientConfigurer(owner, 4))
                hc.install(ContentNegotiation) { json(JsonConf) }
                hc.install(Auth, ClientConfigurer(owner, 5))
            }
            3 -> {
                TokenAuthProvider.configureEngine(owner, p1 as OkHttpConfig)
            }
            4 -> {
                val hb : DefaultRequest.DefaultRequestBuilder = p1 as DefaultRequest.DefaultRequestBuilder
                // Default headers from the owner are added first, and only then does tokenHeaders
                // get the same builder.
                hb.headers(ClientConfigurer(owner, 1))
                owner.tokenHeaders(hb)
            }
            else -> {
                // This branch handles index 5 and also any index outside 0 to 4, so an unknown
                // index is treated as the Auth step.
                val authConfig : AuthConfig = p1 as AuthConfig
                authConfig.bearer(ClientConfigurer(owner, 0))
            }
        }
    }

}
