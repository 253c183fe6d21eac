/*
 * Hilt singleton bindings that build each feature API. Every API provider makes its own Ktor
 * HttpClient from a new SBHttpClientInterceptor with debug logging off, then hands that client,
 * the shared HostRepository and the SBCacheManager to the matching Impl. Each binding is
 * @Singleton, so one client exists per API type for the app's lifetime, and header or interceptor
 * changes in SBHttpClientInterceptor reach every API at once. A Json instance that ignores unknown
 * keys is provided as well.
 */
package com.component.sb.network.di

import auth.AuthDiskSource
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBHttpClientInterceptor
import com.component.sb.network.ktor.be.BeApi
import com.component.sb.network.ktor.be.BeApiImpl
import com.component.sb.network.ktor.event.EventApi
import com.component.sb.network.ktor.event.EventApiImpl
import com.component.sb.network.ktor.favorite.FavoriteApi
import com.component.sb.network.ktor.favorite.FavoriteApiImpl
import com.component.sb.network.ktor.home.HotApi
import com.component.sb.network.ktor.home.HotApiImpl
import com.component.sb.network.ktor.home.SBHomeApi
import com.component.sb.network.ktor.home.SBHomeApiImpl
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApiImpl
import com.component.sb.network.ktor.volta.VoltaApi
import com.component.sb.network.ktor.volta.VoltaApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * Hilt module that defines object references for network dependencies within application.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Dagger runs this only when SBHomeApi is first injected; the client and interceptor are then
     * reused by every consumer.
     */
    @Provides
    @Singleton
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): SBHomeApi {
        // isDebug = false is forwarded to TokenAuthProvider as debugLogging, so requests from this
        // client are not logged in debug form; every provider here passes the same value.
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        return SBHomeApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }

    /**
     * The favorite API gets its own client instance rather than sharing the home API's, though
     * both carry identical headers and interceptors.
     */
    @Provides
    @Singleton
    fun provideFavoriteNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): FavoriteApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        hostRepository.getSBBaseEndpoint()
        return FavoriteApiImpl(ktor, hostRepository, sbCacheManager)
    }

    /**
     * Built the same way as the other APIs, so event requests carry the same token, language and
     * brand headers.
     */
    @Provides
    @Singleton
    fun provideEventNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): EventApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        hostRepository.getSBBaseEndpoint()
        return EventApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }

    /**
     * The same Json configuration is shared by every class that injects Json.
     */
    @Provides
    @Singleton
    fun providesNetworkJson(): Json = Json {
        // Without this, decoding a response that has a field missing from the serializable class
        // throws a SerializationException; with it, the extra field is skipped.
        ignoreUnknownKeys = true
    }

    /**
     * Volta requests use the REST client only; the Volta websocket host comes from Environment,
     * not from this binding.
     */
    @Provides
    @Singleton
    fun provideVoltaNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): VoltaApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        return VoltaApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }

    /**
     * Same construction as the other APIs, giving league statistics a separate singleton client.
     */
    @Provides
    @Singleton
    fun provideLeagueStatisticNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): LeagueStatisticApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        return LeagueStatisticApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }

    /**
     * Built like the other APIs; the hot API also gets its own client.
     */
    @Provides
    @Singleton
    fun provideHotNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): HotApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        hostRepository.getSBBaseEndpoint()
        return HotApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }

    /**
     * HostRepositoryImpl returns the same Environment baseEndpoint for both the BE UI and SB
     * endpoints, so this API targets the same host as the others.
     */
    @Provides
    @Singleton
    fun provideBeNetworkApi(
        authDiskSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository,
    ): BeApi {
        val ktor = SBHttpClientInterceptor(authDiskSource, sbCacheManager, isDebug = false).httpClient()
        hostRepository.getBEUIBaseEndpoint()
        return BeApiImpl(
            ktor,
            hostRepository,
            sbCacheManager
        )
    }
}
