/*
 * Sends the app's lottery and user requests over a shared Ktor client to a backend whose host is
 * looked up from the package id, and decodes each reply with body() into the declared response
 * type. Most calls are GETs that put their arguments into a single map and copy only the non-null
 * values into the URL query. The two order calls are POSTs that attach the request object as the
 * body and pass the token in the query string. The host is looked up again on every access, so
 * calls do not depend on each other and need no set order.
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
import core.api.a.mini.FetchHostRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.content.NullBody
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import app.auth.transport.RestClient

/**
 * Ktor implementation of [LD3MHomeApi].
 *
 * @param packageId the application package id used for host resolution
 * @param ktor the shared HttpClient instance
 * @param fetchHostRepository repository that resolves the backend host by packageId
 */
class LD3MHomeApiImpl(
    private val packageId: String,
    ktor: HttpClient,
    private val fetchHostRepository: FetchHostRepository
) : RestClient(
    ktor,
    fetchHostRepository.getHost(packageId)
), LD3MHomeApi {

    /**
     * This getter runs fetchHostRepository.getHost(packageId) on every access, not once. So each
     * request uses whatever host the repository returns at that moment, even though the
     * constructor passed the host to RestClient only once.
     */
    override val host: String
        get() = fetchHostRepository.getHost(packageId)

    /**
     * Calls the /user endpoint. A null token leaves the query empty, so the request goes to host +
     * "/user" with no parameters.
     */
    override suspend fun getUserInfo(token: String?): UserInfoResponse {
        val params = arrayOf(mapOf("token" to token))
        return ktor.get(host + "/user") {
            url {
                // null values are skipped, collections add one parameter per item
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Calls /lotte/cities/results and decodes the reply as a plain list of ResultDetail, not as a
     * wrapper response. A null date sends the request with no date parameter.
     */
    override suspend fun getCitiesResults(date: String?): List<ResultDetail> {
        val params = arrayOf(mapOf("date" to date))
        return ktor.get(host + "/lotte/cities/results") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Works the same way as getCitiesResults, but calls /lotte/latestResult. It also returns a
     * plain list of ResultDetail.
     */
    override suspend fun getLatestResults(date: String?): List<ResultDetail> {
        val params = arrayOf(mapOf("date" to date))
        return ktor.get(host + "/lotte/latestResult") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Takes no arguments, so it builds no query and goes straight to the path.
     */
    override suspend fun getAllProvinces(): CitiesResponse = ktor.get(host + "/lotte/all-provinces").body()

    /**
     * The map values are mixed (Int and String?), so the type is Any? and each value is turned
     * into text with toString(). For example, city 5 with date null gives "?city=5", and city 5
     * with "2020-01-01" gives "?city=5&date=2020-01-01".
     */
    override suspend fun getResults(city: Int, date: String?): ResultsResponse {
        val params = arrayOf(mapOf("city" to city, "date" to date))
        return ktor.get(host + "/lotte/results") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Calls /lotte/cities and returns a CitiesResponse, the same type that getAllProvinces
     * returns. The date filter is added only when it is non-null.
     */
    override suspend fun fetchCities(date: String?): CitiesResponse {
        val params = arrayOf(mapOf("date" to date))
        return ktor.get(host + "/lotte/cities") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Both arguments are non-null Ints, so both always reach the query. For example, cityId 3 and
     * size 10 give "?city_id=3&size=10".
     */
    override suspend fun getStatistics(cityId: Int, size: Int): StatisticsResponse {
        val params = arrayOf(mapOf("city_id" to cityId, "size" to size))
        return ktor.get(host + "/lotte/stats") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Takes no parameters and decodes the reply as a LastDateResponse.
     */
    override suspend fun getLastDate(): LastDateResponse = ktor.get(host + "/lotte/lastdate").body()

    /**
     * Uses region twice: it is part of the path segment and, when it is non-null, also a "region"
     * query parameter. For example, "north" gives "/lotte/categories/north?region=north".
     */
    override suspend fun fetchLotteryCategories(region: String?): LotteryCategoriesResponse {
        val params = arrayOf(mapOf("region" to region))
        return ktor.get(host + "/lotte/categories/$region") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }

    /**
     * Opts in to InternalAPI because the request builder sets body and bodyType directly instead
     * of going through setBody.
     */
    @OptIn(InternalAPI::class)
    override suspend fun confirmBe(token: String?, request: BeOrderRequest?): BeOrderResponse =
        ktor.post(host + "/lotte/order?token=$token") {
            // a missing request is sent as NullBody; the body type is always Any
            if (request == null) {
                // NullBody is Ktor's marker for a request with no content, so the POST is sent
                // without a payload.
                body = NullBody
                bodyType = typeInfo<Any>()
            } else {
                body = request
                // bodyType is typeInfo<Any>() and not the type of request, so any body
                // serialization has only this Any type to go on.
                bodyType = typeInfo<Any>()
            }
        }.body()

    /**
     * Works the same way as confirmBe, but posts to /lotte/orderV2 with a BeOrderV2Request. Both
     * methods decode the reply into the same BeOrderResponse.
     */
    @OptIn(InternalAPI::class)
    override suspend fun confirmBeV2(token: String?, request: BeOrderV2Request?): BeOrderResponse =
        ktor.post(host + "/lotte/orderV2?token=$token") {
            if (request == null) {
                body = NullBody
                bodyType = typeInfo<Any>()
            } else {
                body = request
                bodyType = typeInfo<Any>()
            }
        }.body()

    /**
     * Sends page and limit as strings, so they are always non-null and always reach the query.
     * Only token and date can be dropped.
     */
    override suspend fun getHistoriesByDate(token: String?, date: String?, page: Int, limit: Int): HistoriesResponse {
        // All four values are String?, so the map holds only strings. For example, token "abc",
        // date null, page 2 and limit 20 give "?token=abc&page=2&limit=20".
        val params = arrayOf(
            mapOf(
                "token" to token,
                "date" to date,
                "page" to page.toString(),
                "limit" to limit.toString()
            )
        )
        // The loop below matches the one in the other GET methods: each non-null value is added
        // once with parameters.append, in the order of the map's entries.
        return ktor.get(host + "/user/history-by-date") {
            url {
                for (map in params) {
                    for ((key, value) in map) {
                        if (value != null) {
                            if (value is Collection<*>) {
                                for (item in value) {
                                    parameters.append(key, item.toString())
                                }
                            } else {
                                parameters.append(key, value.toString())
                            }
                        }
                    }
                }
            }
        }.body()
    }
}
