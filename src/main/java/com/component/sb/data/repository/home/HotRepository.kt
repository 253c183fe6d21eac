/*
 * Declares six data fetches, each returned as a Flow of String, taking a query parameter object or
 * a pin value where the request needs input.
 */
package com.component.sb.data.repository.home

import kotlinx.coroutines.flow.Flow
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.request.MatchQueryParams
import com.component.sb.data.model.request.OutrightQueryParams

interface HotRepository {

    fun getHotEvent(entity: HotMatchQueryParams): Flow<String>

    fun getVoltaEvent(): Flow<String>

    fun getOutrightEvent(entity: OutrightQueryParams): Flow<String>

    fun getEventV2(entity: MatchQueryParams): Flow<String>

    /**
     * Callers that omit pin get -1.
     */
    fun getLeaguesPin(pin: Int = -1): Flow<String>

    fun getAgentSetting(): Flow<String>

}
