/*
 * Provides the shared Json configuration and the home API, which is exposed only under the
 * LDMD5Host qualifier.
 */
package com.component.lodemd5.network.di

import kotlinx.serialization.json.Json
import auth.AuthDiskSource
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.network.ktor.LDMD5HttpClientInterceptor
import com.component.lodemd5.network.ktor.home.LDMD5HomeApi
import com.component.lodemd5.network.ktor.home.LDMD5HomeApiImpl
import core.api.a.mini.FetchHostRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.JsonBuilder

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun providesNetworkJson(): Json = Json { configureJson() }

    @Provides
    @Singleton
    @LDMD5Host
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        fetchHostRepository: FetchHostRepository,
    ): LDMD5HomeApi = LDMD5HomeApiImpl(
        "lodemd5",
        LDMD5HttpClientInterceptor(authDiskSource, false).httpClient(),
        fetchHostRepository
    )

}

private fun JsonBuilder.configureJson() {
    // Extra fields in server JSON are skipped instead of making decoding throw.
    ignoreUnknownKeys = true
}
