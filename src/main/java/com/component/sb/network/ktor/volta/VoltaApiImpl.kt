/*
 * Calls the Volta backend through the shared Ktor client and returns each raw response body as a
 * String. getVoltaEvent sends a GET to the fixed host plus a path carrying the inherited lng
 * value. voltaPlaceB converts the entity with toBody() and POSTs it to /volta/place-bet.
 */
package com.component.sb.network.ktor.volta

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBBaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class VoltaApiImpl(
    ktor: HttpClient,
    private val hostRepository: HostRepository,
    private val sbCacheManager: SBCacheManager
) : SBBaseApi(ktor, hostRepository, sbCacheManager), VoltaApi {
    override val host: String
        get() = "https://api.example/volta-be-ui"

    override suspend fun getVoltaEvent(): String {
        // A lng of "en" yields "/volta?lang=en".
        val path = String.format("/volta?lang=%s", lng)
        // Copying token into a local lets the null check and setBody act on the same single read.
        val token = this.token
        return ktor.get(host + path) {
            // The token map is sent as the request body when present
            token?.let { setBody<Any>(it) }
        }.body()
    }

    override suspend fun voltaPlaceB(pbEntity: VoltaPBEntity): String {
        val body = pbEntity.toBody()
        return ktor.post(host + "/volta/place-bet") {
            setBody<Any>(body)
        }.body()
    }
}
