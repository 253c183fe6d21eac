/*
 * Base for API clients, giving subclasses the host, endpoint table, agent id, token parameters and
 * language code, each recomputed from cache state on every read.
 */
package com.component.sb.network.ktor

import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.data.manager.cache.SBCacheManager
import io.ktor.client.HttpClient
import language.Language
import app.auth.transport.RestClient

open class SBBaseApi(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager,
) : RestClient(ktor, hostRepository.sbBaseEndpoint) {
    /**
     * RestClient gets the endpoint once at construction, but this override re-reads it from the
     * repository on every access.
     */
    override val host: String
        get() = hostRepository.sbBaseEndpoint

    /**
     * The Thai brand selects EndpointsTH; every other brand uses Endpoints.
     */
    val endpoint: ApiEndpoint
        get() = when (SBCacheManager.branch) {
            SBBrand.TH -> EndpointsTH
            else -> Endpoints
        }

    val agentId: String
        get() {
            return sbCacheManager.agentId.orEmpty()
        }

    /**
     * A missing token or agent id becomes an empty string, so the map always has both keys.
     */
    val token: Map<String, String>
        get() = mapOf(
            "token" to sbCacheManager.garveLia.orEmpty(),
            "agentId" to sbCacheManager.agentId.orEmpty()
        )

    val languageParam: Pair<String, String>
        get() = "lng" to lng

    /**
     * Any language other than Thai or English maps to vi, matching the fallback in
     * LocalizationManager.
     */
    val lng: String
        get() = when (SBCacheManager.language) {
            Language.THAI -> "th"
            Language.ENGLISH -> "en"
            else -> "vi"
        }
}
