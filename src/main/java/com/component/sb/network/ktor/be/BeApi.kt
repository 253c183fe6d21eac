/*
 * Declares the betting calls: slip lookup and reporting, single and parlay calculate and place, a
 * Volta place, and add and delete of league and event favourites. Results come back as unparsed
 * text, so each caller decodes them itself.
 */
package com.component.sb.network.ktor.be

import app.auth.transport.BaseApi
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.BStatusEntity
import com.component.sb.data.model.request.EventFavoriteEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.VoltaPBEntity

/**
 * Betting endpoints. Each call takes one request entity and returns the response text.
 */
interface BeApi : BaseApi {
    suspend fun getBetSlipByStatus(entity: BStatusEntity): String
    suspend fun calculateB(entity: BEntity): String
    suspend fun betsReporting(entity: BStatusEntity): String
    suspend fun placeBPL(entity: PBEntity): String
    suspend fun calculateBPL(entity: BPLEntity): String

    /**
     * placeB takes the same PBEntity as placeBPL, so the entity type alone does not say which kind
     * of bet is placed.
     */
    suspend fun placeB(entity: PBEntity): String

    suspend fun voltaPlaceB(entity: VoltaPBEntity): String
    suspend fun addLeagueFavorite(entity: EventFavoriteEntity): String
    suspend fun addEventFavorite(entity: EventFavoriteEntity): String
    suspend fun deleteLeagueFavorite(entity: EventFavoriteEntity): String
    suspend fun deleteEventFavorite(entity: EventFavoriteEntity): String
}
