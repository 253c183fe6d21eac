/*
 * Wraps each Mega645HomeApi call in a cold flow that, when collected, makes one request and emits
 * exactly one DataState: Success holding the response, mapped to a presentation model where a
 * mapper is applied, or Error holding the exception message. Nothing runs until a collector
 * subscribes, and each new collection repeats the request. Only buyTickets has a side effect: it
 * stores its result in UserManager before emitting it. Coroutine cancellation is always rethrown
 * rather than turned into an Error.
 */
package com.component.mega645.data.repository

import auth.AuthDiskSource
import extensions.toIntOrZero
import app.auth.AuthRepository
import com.component.mega645.data.manager.UserManager
import com.component.mega645.network.ktor.Mega645HomeApi
import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.request.MyTicketRequest
import com.component.mega645.network.model.request.TicketRequest
import com.component.mega645.network.model.response.TicketResponse
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.network.model.response.toCategory
import com.component.mega645.network.model.response.toGame
import com.component.mega645.network.model.response.toMyTicketDisplayItem
import com.component.mega645.network.model.response.toWiningStatsDisplay
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.myticket.model.MyTicketDisplayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

/**
 * The disk source and API are also passed up to AuthRepository, so this instance shares them with
 * that base class.
 */
class Mega645HomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val mega645HomeApi: Mega645HomeApi,
    private val userManager: UserManager,
) : AuthRepository(authDiskSource, mega645HomeApi), Mega645HomeRepository {

    override suspend fun buyTickets(body: TicketRequest): Flow<DataState<TicketResponse?>> =
        flow {
            val result = try {
                val response = mega645HomeApi.buyTickets(body)
                // A purchase only counts as successful when at least one ticket came back
                val items = if ((response?.tickets?.size).toIntOrZero() > 0) {
                    DataState.Success(response)
                } else {
                    // A null response, a null tickets list and an empty list all reach this
                    // branch, because toIntOrZero turns a missing size into 0; for example, a
                    // response with 0 tickets yields Error.
                    DataState.Error("")
                }
                // Success and no-ticket Error are both stored before emitting, but when the API
                // throws, the catch skips this line and UserManager keeps its previous value.
                userManager.setTicketResponse(items)
                items
            } catch (ex: Throwable) {
                // Rethrowing cancellation lets the enclosing coroutine stop; catching Throwable
                // without this would turn a cancelled collection into an ordinary Error emission.
                if (ex is CancellationException) throw ex
                // A throwable without a message becomes an Error with an empty message, so callers
                // cannot rely on the text being present.
                DataState.Error(ex.message.orEmpty())
            }
            // Emitting outside the try keeps any exception thrown by the downstream collector from
            // being caught here and answered with a second emission, which Flow forbids.
            emit(result)
        }

    override suspend fun getHistoryPeriods(
        offset: Int,
    ): Flow<DataState<List<Game>?>> =
        flow {
            val result = try {
                // A null API result skips the mapping and is reported as Success(null), not as
                // Error.
                val response = mega645HomeApi.getHistoryPeriods(offset)?.map {
                    it.toGame()
                }
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getMyTickets(
        body: MyTicketRequest,
    ): Flow<DataState<MyTicketDisplayItem?>> =
        flow {
            val result = try {
                // The whole request body is logged at info level each time tickets are loaded.
                Timber.i("load MyTickets body: $body")
                // Load MyTickets
                val response = mega645HomeApi.getMyTickets(body)?.toMyTicketDisplayItem()
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getMyTicketsWin(
        body: MyTicketRequest,
        historyGames: List<Game>,
    ): Flow<DataState<MyTicketDisplayItem?>> =
        flow {
            val result = try {
                Timber.i("load MyTickets win body: $body")
                // Load MyTickets
                val response = mega645HomeApi.getMyTickets(body)?.toMyTicketDisplayItem(historyGames)
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getPeriods(
        offset: Int,
    ): Flow<DataState<List<Game>?>> =
        flow {
            val result = try {
                // Calls the same API method with the same mapping as getHistoryPeriods, so both
                // functions emit the same result for a given offset.
                val response = mega645HomeApi.getHistoryPeriods(offset)?.map {
                    it.toGame()
                }
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getSystems(): Flow<DataState<List<SystemCategory>?>> =
        flow {
            val result = try {
                val response = mega645HomeApi.getSystems()?.map {
                    it.toCategory()
                }
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }

    override suspend fun getUser(): Flow<DataState<UserResponse?>> = flow {
        val result = try {
            // The user response is passed through unmapped, and a null result is still wrapped in
            // Success.
            val response = mega645HomeApi.getUser()
            DataState.Success(response)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            DataState.Error(ex.message.orEmpty())
        }
        emit(result)
    }

    override suspend fun getWiningStats(
        offset: Int,
    ): Flow<DataState<List<WiningStatsDisplay>?>> =
        flow {
            val result = try {
                // Each stats entry is converted one by one, so the output list has the same length
                // and order as the API list.
                val response = mega645HomeApi.getWiningStats(offset)?.map {
                    it.toWiningStatsDisplay()
                }
                DataState.Success(response)
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                DataState.Error(ex.message.orEmpty())
            }
            emit(result)
        }
}
