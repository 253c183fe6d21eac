/*
 * Fetches stats, history periods, systems, user data and tickets from Mega655HomeApi, turns the
 * responses into display models through the mapping extensions, and wraps each result in DataState
 * inside a flow that emits exactly once. Every method follows the same try/catch shape around one
 * API call. Only buyTickets has a side effect: it hands its outcome to UserManager before emitting
 * it. The class holds no state of its own beyond its injected collaborators.
 */
package com.component.mega655.data.repository

import auth.AuthDiskSource
import extensions.orZero
import app.auth.AuthRepository
import com.component.mega655.data.manager.UserManager
import com.component.mega655.network.ktor.Mega655HomeApi
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.network.model.response.toCategory
import com.component.mega655.network.model.response.toGame
import com.component.mega655.network.model.response.toMyTicketDisplayItem
import com.component.mega655.network.model.response.toWiningStatsDisplay
import com.component.mega655.presenter.ui.home.model.SystemCategory as Category
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.myticket.model.MyTicketDisplayItem as MyTicketsDisplay
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Each method returns a cold flow, so its API call runs again on every collection and not when the
 * method is called. Any Throwable but a cancellation becomes DataState.Error, with an empty
 * message when the exception has none.
 */
class Mega655HomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val megaHomeApi: Mega655HomeApi,
    private val userManager: UserManager
) : AuthRepository(authDiskSource, megaHomeApi), Mega655HomeRepository {
    /**
     * Passes the offset to the API unchanged and maps each returned entry through
     * toWiningStatsDisplay, keeping the order the API returned.
     */
    override suspend fun getWiningStats(
        offset: Int
    ): Flow<DataState<List<WiningStatsDisplay>>> {
        return flow {
            val result = try {
                val categories = megaHomeApi.getWiningStats(offset).map {
                    it.toWiningStatsDisplay()
                }
                DataState.Success(categories)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the collector stops the flow instead
                // of being reported as an ordinary Error value.
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            // emit sits outside the try, so an exception thrown by downstream collector code
            // during emission is not caught and turned into a DataState.Error.
            emit(result)
        }
    }

    /**
     * Each history entry is mapped to a Game with toGame.
     */
    override suspend fun getHistoryPeriods(offset: Int): Flow<DataState<List<Game>>> {
        return flow {
            val result = try {
                val game = megaHomeApi.getHistoryPeriods(offset).map {
                    it.toGame()
                }
                DataState.Success(game)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }

    /**
     * Takes no offset, so every collection asks the API for the full list and maps each entry with
     * toCategory.
     */
    override suspend fun getSystems(): Flow<DataState<List<Category>>> {
        return flow {
            val result = try {
                val game = megaHomeApi.getSystems().map { it.toCategory() }
                DataState.Success(game)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }

    override suspend fun buyTickets(request: TicketRequest): Flow<DataState<TicketResponse>> {
        return flow {
            val result = try {
                val res = megaHomeApi.buyTickets(request)
                // The response and its ticket list may be null, and orZero counts either case as
                // zero. A response holding 3 tickets gives Success, while a null list or an empty
                // list gives Error with an empty message.
                val dataRes = if ((res?.tickets?.size).orZero() > 0) {
                    DataState.Success(res)
                } else {
                    DataState.Error("")
                }
                // UserManager receives both the Success and the empty-ticket Error. When the API
                // call throws, this line is skipped, so UserManager keeps whatever value it held
                // before.
                userManager.setTicketResponse(dataRes)
                dataRes
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }


    /**
     * Logs the request and the Gson-serialized response at info level, then maps the response with
     * toMyTicketDisplayItem without any history games.
     */
    override suspend fun getMyTickets(request: MyTicketRequest): Flow<DataState<MyTicketsDisplay>> {
        return flow {
            val result = try {
                Timber.i("load MyTickets body: ${request}")
                val res = megaHomeApi.getMyTickets(request)
                Timber.i("load MyTickets response: ${Gson().toJson(res)}")
                DataState.Success(res.toMyTicketDisplayItem())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }

    /**
     * Makes the same getMyTickets API call as getMyTickets. The only difference is that
     * historyGames is passed into the mapping, so the display item can be built with those games
     * available.
     */
    override suspend fun getMyTicketsWin(
        request: MyTicketRequest,
        historyGames: List<Game>
    ): Flow<DataState<MyTicketsDisplay>> {
        return flow {
            val result = try {
                Timber.i("load MyTickets Win body: ${request}")
                val res = megaHomeApi.getMyTickets(request)
                Timber.i("load MyTickets Win response: ${Gson().toJson(res)}")
                DataState.Success(res.toMyTicketDisplayItem(historyGames))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }


    /**
     * Unlike the other methods, this returns the UserResponse as received, with no mapping step.
     */
    override suspend fun getUser(): Flow<DataState<UserResponse>> {
        return flow {
            val result = try {
                val user = megaHomeApi.getUser()
                DataState.Success(user)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }

    /**
     * Calls getHistoryPeriods on the API and maps the entries with toGame, exactly as
     * getHistoryPeriods does. Both methods therefore yield the same list for the same offset.
     */
    override suspend fun getPeriods(offset: Int): Flow<DataState<List<Game>>> {
        return flow {
            val result = try {
                val categories = megaHomeApi.getHistoryPeriods(offset).map {
                    it.toGame()
                }
                DataState.Success(categories)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                DataState.Error(e.message.orEmpty())
            }
            emit(result)
        }
    }
}
