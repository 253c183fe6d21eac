/*
 * Declares the game server's calls as suspend functions, so each must be called from a coroutine.
 * The calls cover buying tickets, reading the player's tickets, the user and the systems, and
 * paging periods, history periods and winning stats by an integer offset.
 */
package com.component.mega655.network.ktor

import app.auth.transport.BaseApi
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.network.model.response.MyTicketResponse
import com.component.mega655.network.model.response.PeriodsResponse
import com.component.mega655.network.model.response.SystemResponse
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.network.model.response.WiningStatResponse

/**
 * The game server's REST calls (Mega655HomeApiImpl).
 */
interface Mega655HomeApi : BaseApi {
    suspend fun buyTickets(request: TicketRequest?): TicketResponse

    suspend fun getHistoryPeriods(offset: Int): List<PeriodsResponse>

    suspend fun getMyTickets(request: MyTicketRequest?): MyTicketResponse

    /**
     * Periods come back as a nullable raw String, so callers must handle null as well as parse the
     * text.
     */
    suspend fun getPeriods(offset: Int): String?

    suspend fun getSystems(): List<SystemResponse>

    suspend fun getUser(): UserResponse

    suspend fun getWiningStats(offset: Int): List<WiningStatResponse>
}
