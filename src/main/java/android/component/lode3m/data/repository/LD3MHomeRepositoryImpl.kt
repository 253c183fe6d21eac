package android.component.lode3m.data.repository

import android.component.lode3m.data.manager.UserManager
import android.component.lode3m.network.ktor.home.LD3MHomeApi
import android.component.lode3m.network.model.request.BeOrderRequest
import android.component.lode3m.network.model.request.BeOrderV2Request
import android.component.lode3m.network.model.response.LastDateResponse
import android.component.lode3m.network.model.response.LatestResultInfoResponse
import android.component.lode3m.network.model.response.LocationResultResponse
import android.component.lode3m.network.model.response.LottertResultResponse
import android.component.lode3m.network.model.response.UserResult
import android.component.lode3m.presenter.ui.home.model.BeOrderResult
import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.Region
import auth.AuthDiskSource
import app.auth.AuthRepository
import core.api.a.mini.network.DataState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Home-screen data source. Every call returns a cold flow that emits exactly one DataState:
 * Success with the API result, or Error with the exception message (empty when the exception has
 * none).
 */
class LD3MHomeRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource, // Inject AuthDiskSource
    internal val ld3MHomeApi: LD3MHomeApi,
    internal val userManager: UserManager
) : AuthRepository(authDiskSource, ld3MHomeApi),
    LD3MHomeRepository {

    override suspend fun getLatestResults(token: String): Flow<DataState<LatestResultInfoResponse>> =
        flow {
            try {
                emit(DataState.Success(ld3MHomeApi.getLotteryResultRequest(token)))
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }


    override suspend fun getUserInfo(
        token: String
    ): Flow<DataState<UserResult?>> = flow {
        try {
            val response = ld3MHomeApi.getUserInfo(token)
            // A response with isSuccess false is emitted as Success(null), not as Error. Callers
            // must treat null as a server-side failure.
            emit(
                DataState.Success(
                    if (response.isSuccess)
                        response.data else null
                )
            )
        } catch (e: Throwable) {
            emit(DataState.Error(e.message ?: ""))
        }
    }

    override suspend fun getResults(page: Int, pageSize: String): Flow<DataState<LottertResultResponse>> =
        flow {
            try {
                // The page number is sent as a string; pageSize is passed through unchanged.
                emit(DataState.Success(ld3MHomeApi.getLotteryResult(page.toString(), pageSize)))
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun getHistoriesByDate(
        startDate: String,
        endDate: String,
        page: Int,
        pageSize: Int
    ): Flow<DataState<LottertResultResponse>> =
        flow {
            try {
                // Page and pageSize are sent as strings, for example page 2 becomes "2".
                emit(
                    DataState.Success(
                        ld3MHomeApi.getHistoriesByDate(
                            startDate, endDate, page.toString(), pageSize.toString()
                        )
                    )
                )
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun getLastDate(): Flow<DataState<LastDateResponse>> =
        flow {
            try {
                emit(DataState.Success(ld3MHomeApi.getLastDate()))
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }


    override suspend fun getStatistics(type: Int, period: Int): Flow<DataState<LastDateResponse>> =
        flow {
            try {
                emit(DataState.Success(ld3MHomeApi.getStatistics(type, period)))
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }


    override suspend fun confirmBe(
        token: String,
        beOrderRequest: BeOrderRequest
    ): Flow<DataState<BeOrderResult>> =
        flow {
            try {
                val response = ld3MHomeApi.confirmBe(token, beOrderRequest)
                emit(DataState.Success(BeOrderResult(response.isSuccess, response.msg)))
                // A rejected order still emits Success, with isSuccess false and the server
                // message. Only accepted orders trigger the user-info refresh.
                if (response.isSuccess) {
                    // coroutineScope waits for the launched refresh, so this flow completes only
                    // after the user-info request has finished. The Success above is emitted
                    // first, so collectors see the order result before that wait.
                    coroutineScope {
                        // refresh the user information
                        launch(Dispatchers.IO) {
                            // Collects the refreshed user info without using the emitted values.
                            // Errors from getUserInfo are already turned into DataState.Error
                            // inside it, so a failed refresh does not reach the catch below.
                            getUserInfo(token).launchIn(this)
                        }
                    }
                }
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun confirmBeV2(
        token: String,
        beOrderRequest: BeOrderV2Request
    ): Flow<DataState<BeOrderResult>> =
        flow {
            try {
                val response = ld3MHomeApi.confirmBeV2(token, beOrderRequest)
                emit(DataState.Success(BeOrderResult(response.isSuccess, response.msg)))
                // Same refresh as confirmBe: the flow waits here until the user-info request ends.
                if (response.isSuccess) {
                    coroutineScope {
                        launch(Dispatchers.IO) {
                            getUserInfo(token).launchIn(this)
                        }
                    }
                }
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun fetchCities(token: String): Flow<DataState<List<Region>>> =
        flow {
            try {
                val response = ld3MHomeApi.getLocations(token)
                // Region takes name, id, city_name and parent in that order. An empty response
                // gives Success with an empty list.
                emit(
                    DataState.Success(
                        response.map { resp ->
                            Region(resp.name, resp.id, resp.city_name, resp.parent)
                        }
                    )
                )
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun getCitiesResults(
        token: String
    ): Flow<DataState<List<LocationResultResponse>>> =
        flow {
            try {
                emit(DataState.Success(ld3MHomeApi.getLocationResults(token)))
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun getAllProvinces(): Flow<DataState<List<Region>>> =
        flow {
            try {
                val response = ld3MHomeApi.getAllProvinces()
                emit(
                    DataState.Success(
                        response.map { resp ->
                            Region(resp.name, resp.id, resp.city_name, resp.parent)
                        }
                    )
                )
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }

    override suspend fun fetchLotteryCategories(
        region: Region
    ): Flow<DataState<List<LotteryCategory>>> =
        flow {
            try {
                // Categories are requested by the selected region's id. Each one keeps the
                // province name, code and cities from the response.
                val response = ld3MHomeApi.getProvinceCities(region.id)
                emit(
                    DataState.Success(
                        response.map { resp ->
                            LotteryCategory(resp.provinceName, resp.provinceCode, resp.cities)
                        }
                    )
                )
            } catch (e: Throwable) {
                emit(DataState.Error(e.message ?: ""))
            }
        }
}
