/*
 * Turns VoltaApi calls into Flows through flowApi, with the disk source and API also passed to the
 * AuthRepository base.
 */
package com.component.sb.data.repository.volta

import auth.AuthDiskSource
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.volta.VoltaApi
import com.component.sb.utils.removeEscapeAndParse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.auth.AuthRepository
import timber.log.Timber

class VoltaRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val api: VoltaApi
) : VoltaRepository, AuthRepository(authDiskSource, api) {

    /**
     * Because this is a custom getter, every read of voltaEvent builds a new Flow around a fresh
     * getVoltaEvent call.
     */
    override val voltaEvent: Flow<String> get() {
        return flowApi {
            emit(api.getVoltaEvent())
        }
    }

    override fun voltaPlaceOrder(pbEntity: VoltaPBEntity): Flow<String> {
        return flowApi {
            val placeB = api.voltaPlaceB(pbEntity).removeEscapeAndParse()
            Timber.i("placeB $placeB")
            emit(placeB)
        }
    }
}
