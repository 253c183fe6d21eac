/*
 * Fetches host data over HTTP and keeps per-package host settings in HostDiskSource. Each network
 * method returns a cold Flow that emits one DataState: Success with the body or link list, or
 * Error with a message. Both calls share one Ktor client built when the repository is created. The
 * getters and setters pass straight to the disk source, keyed by packageId.
 */
package core.api.a.mini

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import core.api.a.mini.data.HostDiskSource
import core.api.a.mini.network.DataState
import com.google.gson.reflect.TypeToken
import com.n.api.network.ktor.minigames.PackageBranchLinksResponse
import com.solbenix.management.core.domain.models.base.BaseData
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FetchHostRepositoryImpl @Inject constructor(
    private val hostDiskSource: HostDiskSource
) : FetchHostRepository {

    /**
     * Built once per repository instance and shared by both network methods; its setup is in the
     * companion.
     */
    private val httpClient = HttpClient(OkHttp) {
        configureHttpClient()
    }

    override suspend fun fetchDomain(url: String): Flow<DataState<String>> = flow {
        val result = try {
            val response = httpClient.request {
                url(url)
                method = HttpMethod.Get
            }

            if (!response.status.isSuccess()) {
                DataState.Error("Error")
            } else {
                DataState.Success(response.body<String>())
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled collector stops the flow instead of
            // receiving an Error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            DataState.Error("Error")
        }
        emit(result)
    }

    override suspend fun getPackageBranchLinks(
        host: String,
        token: String,
        packageId: String
    ): Flow<DataState<List<String?>>> = flow {
        val response = httpClient.get("${host}/api/v2/package-branch-links") {
            parameter("package", packageId)
            header(HttpHeaders.Authorization, "Bearer ${token}")
            header(HttpHeaders.Accept, "application/json")
        }

        if (!response.status.isSuccess()) {
            emit(DataState.Error("Error: ${response.status}"))
            return@flow
        }

        // The body is read as UTF-8 text and parsed with a new Gson instance rather than the
        // client's content negotiation; the TypeToken keeps the generic BaseData type for parsing.
        val model = Gson().fromJson<BaseData<PackageBranchLinksResponse>>(
            response.bodyAsText(Charsets.UTF_8),
            object : TypeToken<BaseData<PackageBranchLinksResponse>>() {}.type
        )

        // Blank links are skipped
        val links = model.data?.links?.mapNotNull { it.link?.takeIf { it.isNotEmpty() } }
            ?: emptyList()

        // A missing data or links field and a list of only empty links both end up here as "Empty
        // links".
        if (links.isNotEmpty()) {
            emit(DataState.Success(links))
        } else {
            emit(DataState.Error("Empty links"))
        }
    }.catch { e ->
        e.printStackTrace()

        // Handles exceptions from the request and from parsing; an exception without a message
        // becomes "Error".
        emit(DataState.Error(e.message ?: "Error"))
    }

    override fun setHost(packageId: String, url: String) {
        hostDiskSource.setHost(packageId, url)
    }

    override fun getHost(packageId: String): String {
        // An unset host comes back as an empty string, not null, so callers test for emptiness.
        return hostDiskSource.getHost(packageId) ?: ""
    }

    override fun setFetchHostUrls(packageId: String, urls: List<String>) {
        hostDiskSource.setFetchHostUrls(packageId, urls)
    }

    override fun getFetchHostUrls(packageId: String): List<String> {
        return hostDiskSource.getFetchHostUrls(packageId)
    }

    companion object {
        private fun HttpClientConfig<*>.configureHttpClient() {
            // With this off, non-2xx responses are returned rather than thrown, which lets both
            // methods check the status themselves.
            expectSuccess = false

            install(ContentNegotiation) {
                configureContentNegotiation()
            }
        }

        private fun ContentNegotiationConfig.configureContentNegotiation() {
            gson {
                configureGson()
            }
        }

        private fun GsonBuilder.configureGson() {
            setPrettyPrinting()
            disableHtmlEscaping()
        }
    }
}
