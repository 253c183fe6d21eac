/*
 * Resolves the game's API host: the chosen host and the host list are read from and written to the
 * disk source, with a built-in default address when none is stored, and fetchDomain downloads a
 * host response from a given URL with its own HTTP client.
 */
package com.component.mega645.data.repository

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.HostResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

class Mega645HostRepositoryImpl @Inject constructor(
    private val hostDiskSource: HostDiskSource
): Mega645HostRepository {
    private val httpClient = HttpClient(engineFactory = OkHttp) {
        // With expectSuccess off, non-2xx responses do not throw, so the status check in
        // fetchDomain turns them into an Error.
        expectSuccess = false
        install(ContentNegotiation) {
            gson {
                setPrettyPrinting()
                disableHtmlEscaping()
            }
        }
    }

    override var host: String
        get() = hostDiskSource.host?.let {
            // A stored empty host counts as unset, so both null and empty fall back to the default
            // address.
            it.ifEmpty {
                null
            }
        } ?: "https://api.service.example/vlt/api/mega"
        set(url) {
            hostDiskSource.host = url
        }

    override var hosts: List<String>?
        get() {
            return hostDiskSource.hosts
        }
        set(value) {
            hostDiskSource.hosts = value
        }
    override suspend fun fetchDomain(url: String): Flow<DataState<HostResponse>> = flow {
        val result: DataState<HostResponse> = try {
            val response: HttpResponse = httpClient.get(url)
            Timber.i("Mega645HostRepository response: $response")
            if (!response.status.isSuccess()) {
                DataState.Error("Error")
            } else {
                DataState.Success(response.body())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DataState.Error("Error")
        }
        emit(result)
    }
}
