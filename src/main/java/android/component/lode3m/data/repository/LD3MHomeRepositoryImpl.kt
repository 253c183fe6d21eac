/*
 * Implements the home repository by returning each request as a cold Flow of DataState values.
 * Results, histories and last date build a flow that constructs a helper object with this
 * repository and its arguments, then invokes it with the flow's collector. The other queries hand
 * off to the same-named extension flows. The two order confirmations call the API directly, emit a
 * success or error state, and refresh the user info after an accepted order.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.manager.UserManager
import android.component.lode3m.network.ktor.home.LD3MHomeApi
import android.component.lode3m.network.model.request.BeOrderRequest
import android.component.lode3m.network.model.request.BeOrderV2Request
import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.presenter.ui.history.model.HistoriesModel
import android.component.lode3m.presenter.ui.home.model.BeOrderResult
import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
// The calls' bodies are the flows in this package's files, which extend this class under the
// same names as the members; the aliases reach them past the members.
import android.component.lode3m.data.repository.fetchCities as fetchCitiesFlow
import android.component.lode3m.data.repository.fetchLotteryCategories as fetchLotteryCategoriesFlow
import android.component.lode3m.data.repository.getAllProvinces as getAllProvincesFlow
import android.component.lode3m.data.repository.getCitiesResults as getCitiesResultsFlow
import android.component.lode3m.data.repository.getStatistics as getStatisticsFlow
import android.component.lode3m.data.repository.getUserInfo as getUserInfoFlow
import auth.AuthDiskSource
import app.auth.AuthRepository
import core.api.a.mini.network.DataState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The disk source and API are also passed to the AuthRepository base. The API and user manager are
 * internal, so code elsewhere in the module can reach them.
 */
class LD3MHomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource, // Inject AuthDiskSource
    internal val ld3MHomeApi: LD3MHomeApi,
    internal val userManager: UserManager
) : AuthRepository(authDiskSource, ld3MHomeApi),
    LD3MHomeRepository {

    /**
     * The suspend function itself does no work; the helper is created and run again each time the
     * returned flow is collected.
     */
    override suspend fun getLatestResults(date: String): Flow<DataState<List<TicketsResult>>> =
        flow { LatestResultsFlow(this@LD3MHomeRepositoryImpl, date)(this) }

    /**
     * Also called by both confirm methods after an accepted order, so changes here affect those
     * refreshes.
     */
    override suspend fun getUserInfo(token: String): Flow<DataState<UserInfo>> = getUserInfoFlow(token)

    override suspend fun getResults(cityId: Int, date: String): Flow<DataState<TicketsResult>> =
        flow { ResultsFlow(this@LD3MHomeRepositoryImpl, cityId, date)(this) }

    override suspend fun getHistoriesByDate(
        token: String,
        date: String,
        page: Int,
        limit: Int
    ): Flow<DataState<HistoriesModel>> =
        flow { HistoriesByDateFlow(this@LD3MHomeRepositoryImpl, token, date, page, limit)(this) }

    override suspend fun getLastDate(): Flow<DataState<Long>> =
        flow { LastDateFlow(this@LD3MHomeRepositoryImpl)(this) }

    /**
     * The id and periodCount are passed through unchanged; their meaning and checks live in the
     * extension flow.
     */
    override suspend fun getStatistics(id: Int, periodCount: Int): Flow<DataState<List<StatisticDisplayItem>>> =
        getStatisticsFlow(id, periodCount)

    override suspend fun confirmBe(
        token: String,
        beOrderRequest: BeOrderRequest
    ): Flow<DataState<BeOrderResult>> =
        flow {
            // The API call is wrapped so that its failure becomes a DataState.Error rather than an
            // exception thrown to the collector.
            val response = try {
                ld3MHomeApi.confirmBe(token, beOrderRequest)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled collector is not reported as an
                // error state.
                if (e is CancellationException) throw e
                // A throwable with a null message gives an error with an empty string; return@flow
                // then ends the flow without a success state.
                emit(DataState.Error(e.message ?: ""))
                return@flow
            }
            // Success is emitted even when the server rejects the order. For example, isSuccess
            // false with msg "x" gives Success(BeOrderResult(false, "x")) and no refresh, so
            // callers must check the flag.
            emit(DataState.Success(BeOrderResult(response.isSuccess, response.msg)))
            if (response.isSuccess) {
                // coroutineScope waits for the launched refresh and its collection to finish, so
                // this flow completes only after the user info has been fetched again.
                coroutineScope {
                    // refresh the user information
                    launch(Dispatchers.IO) {
                        // Collects the refreshed user info without using the emitted values.
                        // Errors from getUserInfo are already turned into DataState.Error
                        // inside it, so a failed refresh does not end this flow.
                        getUserInfo(token).launchIn(this)
                    }
                }
            }
        }

    /**
     * Same steps as confirmBe, but with the V2 request and endpoint.
     */
    override suspend fun confirmBeV2(
        token: String,
        beOrderRequest: BeOrderV2Request
    ): Flow<DataState<BeOrderResult>> =
        flow {
            val response = try {
                ld3MHomeApi.confirmBeV2(token, beOrderRequest)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                emit(DataState.Error(e.message ?: ""))
                return@flow
            }
            emit(DataState.Success(BeOrderResult(response.isSuccess, response.msg)))
            if (response.isSuccess) {
                // As in confirmBe, collectors see completion only after this refresh finishes.
                coroutineScope {
                    launch(Dispatchers.IO) {
                        getUserInfo(token).launchIn(this)
                    }
                }
            }
        }

    override suspend fun fetchCities(date: String): Flow<DataState<List<City>>> = fetchCitiesFlow(date)

    override suspend fun getCitiesResults(date: String): Flow<DataState<List<TicketsResult>>> =
        getCitiesResultsFlow(date)

    override suspend fun getAllProvinces(): Flow<DataState<List<City>>> = getAllProvincesFlow()

    /**
     * The region is passed unchanged to the extension flow, which builds the category list.
     */
    override suspend fun fetchLotteryCategories(region: Region): Flow<DataState<List<LotteryCategory>>> =
        fetchLotteryCategoriesFlow(region)
}
