/*
 * Declares the Volta calls: fetching events with no request entity, and placing a bet.
 */
package com.component.sb.network.ktor.volta

import app.auth.transport.BaseApi
import com.component.sb.data.model.request.VoltaPBEntity

interface VoltaApi : BaseApi {
    suspend fun getVoltaEvent(): String

    suspend fun voltaPlaceB(pbEntity: VoltaPBEntity): String
}
