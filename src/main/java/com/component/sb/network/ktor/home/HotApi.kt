package com.component.sb.network.ktor.home

import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.request.MatchQueryParams
import com.component.sb.data.model.request.OutrightQueryParams

import app.auth.transport.BaseApi

/**
 * Every method returns Any, so callers must cast each result to the response type they expect.
 */
interface HotApi : BaseApi {
    suspend fun getLeaguesPin(pin:Int=-1):Any

    suspend fun getEventV2(map: MatchQueryParams): Any

    suspend fun getVoltaEvent():Any

    suspend fun getOutrightEvent(map: OutrightQueryParams): Any

    suspend fun getHotEvent(map: HotMatchQueryParams):Any

    suspend fun getAgentSetting():Any
}
