/*
 * Declares the lottery server's calls as suspend functions on top of BaseApi. Four calls take a
 * nullable token: the user info, the histories by date and both order confirmations. The other
 * calls take no token. Two calls return a bare list of ResultDetail instead of a response wrapper.
 */
package android.component.lode3m.network.ktor.home

import android.component.lode3m.network.model.request.BeOrderRequest
import android.component.lode3m.network.model.request.BeOrderV2Request
import android.component.lode3m.network.model.response.BeOrderResponse
import android.component.lode3m.network.model.response.CitiesResponse
import android.component.lode3m.network.model.response.HistoriesResponse
import android.component.lode3m.network.model.response.LastDateResponse
import android.component.lode3m.network.model.response.LotteryCategoriesResponse
import android.component.lode3m.network.model.response.ResultDetail
import android.component.lode3m.network.model.response.ResultsResponse
import android.component.lode3m.network.model.response.StatisticsResponse
import android.component.lode3m.network.model.response.UserInfoResponse
import app.auth.transport.BaseApi

/**
 * The lottery server's calls, as suspend functions.
 */
interface LD3MHomeApi : BaseApi {
    suspend fun getUserInfo(token: String?): UserInfoResponse

    suspend fun getLastDate(): LastDateResponse

    suspend fun getStatistics(cityId: Int, size: Int): StatisticsResponse

    /**
     * page and limit select one slice of the histories for the given date.
     */
    suspend fun getHistoriesByDate(token: String?, date: String?, page: Int, limit: Int): HistoriesResponse

    suspend fun getResults(city: Int, date: String?): ResultsResponse

    /**
     * Returns the draws directly as a list, as getCitiesResults does.
     */
    suspend fun getLatestResults(date: String?): List<ResultDetail>

    /**
     * confirmBe and confirmBeV2 take different request types but return the same BeOrderResponse.
     */
    suspend fun confirmBe(token: String?, request: BeOrderRequest?): BeOrderResponse

    suspend fun confirmBeV2(token: String?, request: BeOrderV2Request?): BeOrderResponse

    suspend fun getAllProvinces(): CitiesResponse

    suspend fun fetchLotteryCategories(region: String?): LotteryCategoriesResponse

    suspend fun fetchCities(date: String?): CitiesResponse

    suspend fun getCitiesResults(date: String?): List<ResultDetail>
}
