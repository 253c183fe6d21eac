/*
 * Implements Mega655HomeApi over Ktor: each suspend method issues a GET or POST to a path under
 * the "power655" host and deserializes the response body into its declared return type. The host
 * is re-read from the repository on every call through the overridden getter, so requests follow
 * host changes without rebuilding the client. POST calls send the request object as the body,
 * while the paged reads pass their offset as a query parameter.
 */
package com.component.mega655.network.ktor

import app.auth.transport.RestClient
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.network.model.response.MyTicketResponse
import com.component.mega655.network.model.response.PeriodsResponse
import com.component.mega655.network.model.response.SystemResponse
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.network.model.response.WiningStatResponse
import core.api.a.mini.FetchHostRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The constructor's ktor parameter is not a property here, so method bodies use the client exposed
 * by RestClient.
 */
class Mega655HomeApiImpl(
    ktor: HttpClient,
    private val fetchHostRepository: FetchHostRepository
) : RestClient(ktor, fetchHostRepository.getHost("power655")), Mega655HomeApi {
    /**
     * Called for every request, so URLs follow whatever host the repository currently returns for
     * "power655" rather than the value given to RestClient at construction; the stored host ends
     * with "/" and every path starts with one, so the host's is dropped.
     */
    override val host: String
        get() = fetchHostRepository.getHost("power655").removeSuffix("/")

    override suspend fun buyTickets(request: TicketRequest?): TicketResponse {
        return ktor.post("$host/tickets/purchase") {
            // The request is handed to the client as-is; this method does not check it for null.
            setBody<Any?>(request)
        }.body<TicketResponse>()
    }

    /**
     * Returns the raw response text unparsed; getHistoryPeriods sends the same request and parses
     * the body instead.
     */
    override suspend fun getPeriods(offset: Int): String? {
        return ktor
            .get("$host/data/periods") {
                // Appended as a query string, so offset 20 requests ".../data/periods?offset=20".
                parameter("offset", offset)
            }.body<String>()
    }

    /**
     * Same request as getPeriods; the body is deserialized into a list.
     */
    override suspend fun getHistoryPeriods(offset: Int): List<PeriodsResponse> {
        return ktor
            .get("$host/data/periods") {
                parameter("offset", offset)
            }.body<List<PeriodsResponse>>()
    }

    override suspend fun getMyTickets(request: MyTicketRequest?): MyTicketResponse {
        return ktor.post("$host/tickets/my-tickets") {
            setBody<Any?>(request)
        }.body<MyTicketResponse>()
    }

    override suspend fun getSystems(): List<SystemResponse> {
        // Takes no parameters, so the whole system list comes from a single unpaged request.
        return ktor.get("$host/data/systems").body<List<SystemResponse>>()
    }

    override suspend fun getUser(): UserResponse {
        return ktor.get("$host/user").body<UserResponse>()
    }

    override suspend fun getWiningStats(offset: Int): List<WiningStatResponse> {
        return ktor
            .get("$host/data/wining_stats") {
                // Uses the same offset pattern as the period calls.
                parameter("offset", offset)
            }.body<List<WiningStatResponse>>()
    }
}
