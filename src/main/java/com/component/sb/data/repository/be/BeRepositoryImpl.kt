/*
 * Wraps each BeApi call in a Flow built by flowApi. The reply goes through removeEscapeAndParse
 * and is then emitted as text, parsed by Gson into a model, or turned into a JSONArray and read by
 * parseSlipHistories. Only the two calculate methods catch their own failures. A failed call in
 * the other methods is left for flowApi or the collector to handle. The class keeps no state of
 * its own beyond the two injected dependencies, so its calls can be made in any order.
 */
package com.component.sb.data.repository.be

import auth.AuthDiskSource
import com.component.sb.data.model.b.BInfo
import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.history.BetReportingResponse
import com.component.sb.data.model.history.parseSlipHistories
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.BStatusEntity
import com.component.sb.data.model.request.EventFavoriteEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.data.repository.league.flowApi
import com.component.sb.network.ktor.be.BeApi
import com.component.sb.utils.removeEscapeAndParse
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import app.auth.AuthRepository
import timber.log.Timber

/**
 * Both injected dependencies are also handed to AuthRepository, so the superclass and this class
 * share the same disk source and API.
 */
class BeRepositoryImpl
@Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val beApi: BeApi
) : BeRepository, AuthRepository(authDiskSource, beApi) {
    override fun calculateB(bEntity: BEntity): Flow<BInfo> {
        return flowApi {
            // Failures of the request or parsing are swallowed
            runCatching {
                val resp = beApi.calculateB(bEntity).removeEscapeAndParse()
                // A new Gson is made on each call. If fromJson throws on a malformed reply,
                // runCatching drops the error and the flow ends without emitting.
                val bInfo: BInfo = Gson().fromJson(resp, BInfo::class.java)
                emit(bInfo)
            }
        }
    }


    override fun calculateBPL(bEntity: BPLEntity): Flow<String> {
        return flowApi {
            // Failures of the request are swallowed
            runCatching {
                val resp = beApi.calculateBPL(bEntity).removeEscapeAndParse()
                // The reply text is emitted unparsed, so callers get the string exactly as
                // removeEscapeAndParse returns it.
                emit(resp)
            }
        }
    }

    override fun placeB(pbEntity: PBEntity): Flow<String> {
        return flowApi {
            // There is no runCatching here, so a failed placement reaches flowApi and the
            // collector instead of ending quietly as in calculateB.
            val resp = beApi.placeB(pbEntity).removeEscapeAndParse()
            Timber.i("placeB $resp")
            emit(resp)
        }
    }

    override fun placeBPL(pbEntity: PBEntity): Flow<String> {
        return flowApi {
            val resp = beApi.placeBPL(pbEntity).removeEscapeAndParse()
            Timber.i("placeB $resp")
            emit(resp)
        }
    }

    override fun voltaPlaceOrder(pbEntity: VoltaPBEntity): Flow<String> {
        return flowApi {
            // Goes through voltaPlaceB with a VoltaPBEntity and otherwise follows the same path as
            // placeB.
            val resp = beApi.voltaPlaceB(pbEntity).removeEscapeAndParse()
            Timber.i("placeB $resp")
            emit(resp)
        }
    }

    override fun betsReporting(bStatus: BStatusEntity): Flow<BetReportingResponse> {
        return flowApi {
            val resp = beApi.betsReporting(bStatus).removeEscapeAndParse()
            // A reply that does not match BetReportingResponse makes fromJson throw, and nothing
            // here catches it.
            val bDataSlipHistory = Gson().fromJson(resp, BetReportingResponse::class.java)
            emit(bDataSlipHistory)
        }
    }

    override fun addEventFavorite(entity: EventFavoriteEntity): Flow<String> {
        return flowApi {
            // The four favorite methods for events and leagues all take an EventFavoriteEntity.
            // Each one logs the cleaned reply and then emits it as text.
            val resp = beApi.addEventFavorite(entity).removeEscapeAndParse()

            Timber.i("addEventFavorite $resp")
            emit(resp)
        }
    }

    override fun deleteEventFavorite(entity: EventFavoriteEntity): Flow<String> {
        return flowApi {
            val resp = beApi.deleteEventFavorite(entity).removeEscapeAndParse()
            Timber.i("deleteEventFavorite $resp")
            emit(resp)
        }
    }

    override fun addLeagueFavorite(entity: EventFavoriteEntity): Flow<String> {
        return flowApi {
            val resp = beApi.addLeagueFavorite(entity).removeEscapeAndParse()

            Timber.i("addLeagueFavorite $resp")

            emit(resp)
        }
    }

    override fun deleteLeagueFavorite(entity: EventFavoriteEntity): Flow<String> {
        return flowApi {
            val resp = beApi.deleteLeagueFavorite(entity).removeEscapeAndParse()
            Timber.i("deleteLeagueFavorite $resp")
            emit(resp)
        }
    }

    override fun getBetSlipByStatus(entity: BStatusEntity): Flow<List<BDataSlipHistory>> {
        return flowApi {
            val resp = beApi.getBetSlipByStatus(entity)
            // The JSONArray constructor throws if the cleaned text is not a JSON array, for
            // example an object, so nothing is emitted in that case.
            val jsonArray = JSONArray(resp.removeEscapeAndParse())
            Timber.i("getBetSlipByStatus $jsonArray")
            // The parsed array is turned into BDataSlipHistory items, and that list is emitted as
            // the flow's single value.
            val bList = parseSlipHistories(jsonArray)
            emit(bList)
        }
    }




}
