/*
 * Supplies the server host and fetches domain data. host and hosts pass straight through to
 * HostDiskSource, and host falls back to a built-in URL when nothing is stored. fetchDomain
 * returns a cold flow that issues one GET each time it is collected and emits exactly one
 * DataState.
 */
package com.component.mega655.data.repository

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.HostResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.gson.gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Power655HostRepositoryImpl @Inject constructor(
    private val hostDiskSource: HostDiskSource,
) : Power655HostRepository {

    override var host: String
        get() = hostDiskSource.host?.takeIf { it.isNotEmpty() }
            ?: "https://api.host.example/vlt/api/power"
        set(value) {
            hostDiskSource.host = value
        }

    override var hosts: List<String>?
        get() = hostDiskSource.hosts
        set(value) {
            hostDiskSource.hosts = value
        }

    override suspend fun fetchDomain(url: String): Flow<DataState<HostResponse>> {
        return flow {
            // Every failure becomes Error("Error"), so a collector cannot tell a bad status apart
            // from a network or parsing error.
            val result: DataState<HostResponse> = try {
                val response = httpClient.request(url) {
                    method = HttpMethod.Get
                }

                // This status check is needed because expectSuccess is false, so non-2xx responses
                // arrive here instead of throwing.
                if (response.status.isSuccess()) {
                    val hostResponse = response.body<HostResponse>()
                    DataState.Success(hostResponse)
                } else {
                    DataState.Error("Error")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataState.Error("Error")
            }
            emit(result)
        }
    }

    /**
     * One client is built for each repository instance and reused by every fetchDomain call.
     */
    private val httpClient = HttpClient(OkHttp) {
        expectSuccess = false
        install(ContentNegotiation) {
            gson {
                setPrettyPrinting()
                disableHtmlEscaping()
            }
        }
    }
}
