package android.component.lode3m.data.repository

import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.network.model.request.BeOrderRequest
import android.component.lode3m.network.model.request.BeOrderV2Request
import android.component.lode3m.presenter.ui.history.model.HistoriesModel
import android.component.lode3m.presenter.ui.home.model.BeOrderResult
import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Обёртка для suspend-вызовов API: исключение из block не пробрасывается,
 * а отдаётся во Flow как DataState.Error с его сообщением
 */
inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit
): Flow<DataState<T>> {
    // An exception without a message still becomes an Error, carrying an empty string instead of
    // null.
    return flow<DataState<T>> { block() }.catch { e ->
        if (e is CancellationException) throw e
        emit(DataState.Error(e.message.orEmpty()))
    }
}

/**
 * The lottery's data: each call returns a cold flow that emits one DataState, Success with the
 * parsed result or Error with the failure's message.
 */
interface LD3MHomeRepository {
    suspend fun getLatestResults(date: String): Flow<DataState<List<TicketsResult>>>

    /** Also stores the user info (or null) in the UserManager. */
    suspend fun getUserInfo(token: String): Flow<DataState<UserInfo>>

    suspend fun getResults(cityId: Int, date: String): Flow<DataState<TicketsResult>>

    suspend fun getHistoriesByDate(token: String, date: String, page: Int, limit: Int): Flow<DataState<HistoriesModel>>

    /** The last draw date, as a timestamp. */
    suspend fun getLastDate(): Flow<DataState<Long>>

    suspend fun getStatistics(id: Int, periodCount: Int): Flow<DataState<List<StatisticDisplayItem>>>

    suspend fun confirmBe(token: String, beOrderRequest: BeOrderRequest): Flow<DataState<BeOrderResult>>

    suspend fun confirmBeV2(token: String, beOrderRequest: BeOrderV2Request): Flow<DataState<BeOrderResult>>

    /** The cities that draw on the date (dd-MM-yyyy). */
    suspend fun fetchCities(date: String): Flow<DataState<List<City>>>

    suspend fun getCitiesResults(date: String): Flow<DataState<List<TicketsResult>>>

    suspend fun getAllProvinces(): Flow<DataState<List<City>>>

    suspend fun fetchLotteryCategories(region: Region): Flow<DataState<List<LotteryCategory>>>
}
