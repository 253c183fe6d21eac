package com.component.sb.network.ktor.home

import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.request.MatchQueryParams
import com.component.sb.data.model.request.OutrightQueryParams

import app.auth.transport.BaseApi

/**
 * Every method returns the response text, which the repositories hand on as it is.
 */
interface HotApi : BaseApi {
    suspend fun getLeaguesPin(pin:Int=-1): String

    suspend fun getEventV2(map: MatchQueryParams): String

    suspend fun getVoltaEvent(): String

    suspend fun getOutrightEvent(map: OutrightQueryParams): String

    suspend fun getHotEvent(map: HotMatchQueryParams): String

    suspend fun getAgentSetting(): String
}
