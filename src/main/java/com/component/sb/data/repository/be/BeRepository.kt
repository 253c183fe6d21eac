/*
 * Contract for favorites, bet calculation and placement, reporting and slip history, each taking a
 * request entity.
 */
package com.component.sb.data.repository.be

import com.component.sb.data.model.b.BInfo
import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.history.BetReportingResponse
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.BStatusEntity
import com.component.sb.data.model.request.EventFavoriteEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.VoltaPBEntity
import kotlinx.coroutines.flow.Flow

/**
 * Every operation returns a Flow rather than a direct value.
 */
interface BeRepository {
    /**
     * Event and league favorites share EventFavoriteEntity for both adding and deleting.
     */
    fun addEventFavorite(entity: EventFavoriteEntity): Flow<String>

    fun addLeagueFavorite(entity: EventFavoriteEntity): Flow<String>

    fun betsReporting(bStatus: BStatusEntity): Flow<BetReportingResponse>

    fun calculateB(bEntity: BEntity): Flow<BInfo>

    fun calculateBPL(bEntity: BPLEntity): Flow<String>

    fun deleteEventFavorite(entity: EventFavoriteEntity): Flow<String>

    fun deleteLeagueFavorite(entity: EventFavoriteEntity): Flow<String>

    /**
     * Takes the same BStatusEntity as betsReporting but yields a list of slip entries.
     */
    fun getBetSlipByStatus(entity: BStatusEntity): Flow<List<BDataSlipHistory>>

    /**
     * placeB and placeBPL take the same PBEntity, so the method called is what separates them.
     */
    fun placeB(pbEntity: PBEntity): Flow<String>

    fun placeBPL(pbEntity: PBEntity): Flow<String>

    /**
     * Same signature as VoltaRepository.voltaPlaceOrder.
     */
    fun voltaPlaceOrder(pbEntity: VoltaPBEntity): Flow<String>
}
