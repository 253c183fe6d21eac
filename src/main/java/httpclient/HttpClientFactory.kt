package httpclient

import com.component.common.network.LivestreamHttpClientInterceptor
import core.api.a.mini.manager.cache.CacheManager
import io.ktor.client.HttpClient

/**
 * The live games' REST and socket client: the game token from the cache manager, JSON by Gson.
 */
object HttpClientFactory {

    fun createHttpClient(cacheManager: CacheManager, isDebug: Boolean): HttpClient =
        LivestreamHttpClientInterceptor(cacheManager, isDebug).httpClient()
}
