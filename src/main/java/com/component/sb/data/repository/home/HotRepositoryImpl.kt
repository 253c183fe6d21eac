/*
 * Implements HotRepository by running each HotApi call inside flowApi and emitting the String that
 * call returns, so every method yields a Flow built the same way. Arguments pass straight through
 * unchanged, and HotApi is also handed to the AuthRepository base together with the disk source.
 */
package com.component.sb.data.repository.home

import app.auth.AuthRepository
import kotlinx.coroutines.flow.Flow
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.request.MatchQueryParams
import com.component.sb.data.model.request.OutrightQueryParams
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.home.HotApi
import auth.AuthDiskSource
import javax.inject.Inject

class HotRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val hotApi: HotApi
) : AuthRepository(authDiskSource, hotApi), HotRepository {

    override fun getHotEvent(entity: HotMatchQueryParams): Flow<String> {
        return flowApi {
            emit(hotApi.getHotEvent(entity))
        }
    }
    override fun getVoltaEvent(): Flow<String> {
        return flowApi {
            emit(hotApi.getVoltaEvent())
        }
    }
    override fun getOutrightEvent(entity: OutrightQueryParams): Flow<String> {
        return flowApi {
            emit(hotApi.getOutrightEvent(entity))
        }
    }

    override fun getEventV2(entity: MatchQueryParams): Flow<String> {
        return flowApi {
            emit(hotApi.getEventV2(entity))
        }
    }

    /**
     * No default is redeclared here because a Kotlin override inherits the interface default, so
     * calling without a pin sends -1.
     */
    override fun getLeaguesPin(pin: Int): Flow<String> {
        return flowApi {
            // The pin is forwarded to the API.
            emit(hotApi.getLeaguesPin(pin))
        }
    }
    override fun getAgentSetting(): Flow<String> {
        return flowApi {
            emit(hotApi.getAgentSetting())
        }
    }
}
