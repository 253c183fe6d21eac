/*
 * Singleton bindings for networking: one app-wide home API built on the interceptor-created
 * client, and one shared Json instance.
 */
package com.component.baucua.network.di

import com.component.baucua.network.ktor.home.BCHomeApi
import com.component.baucua.network.ktor.home.BCHomeApiImpl
import com.component.common.network.LivestreamHttpClientInterceptor
import core.api.a.mini.manager.cache.CacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Singleton scope means the client created here is reused for every BCHomeApi consumer.
     */
    @Singleton
    @Provides
    fun provideHomeNetworkApi(
        cacheManager: CacheManager
    ): BCHomeApi {
        val httpClient = LivestreamHttpClientInterceptor(cacheManager, false)
            .httpClient()
        return BCHomeApiImpl(
            ktor = httpClient,
            host = ""
        )
    }

    @Singleton
    @Provides
    fun providesNetworkJson(): Json = Json {
        // Shared Json configuration with one builder flag switched on
        ignoreUnknownKeys = true
    }
}
