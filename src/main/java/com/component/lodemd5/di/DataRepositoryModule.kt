/*
 * Hilt module in the singleton component that builds one home repository and one websocket manager
 * for the app. The repository combines the disk-held auth source with the home API that
 * NetworkModule publishes. The manager is given a websocket connection, its own HTTP client built
 * with debug off, and the host repository.
 */
package com.component.lodemd5.di

import app.auth.transport.WebSocketConnection
import auth.AuthDiskSource
import auth.GameAuthSource
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.manager.wss.LDMD5WssManagerImpl
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.data.repository.LDMD5HomeRepositoryImpl
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.network.ktor.LDMD5HttpClientInterceptor
import com.component.lodemd5.network.ktor.home.LDMD5HomeApi
import core.api.a.mini.FetchHostRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataRepositoryModule {

    @LDMD5Host
    @Provides
    @Singleton
    fun provideLDMD5HomeRepository(
        authDiskSource: AuthDiskSource,
        @LDMD5Host ldmd5HomeApi: LDMD5HomeApi,
    ): LDMD5HomeRepository {
        return LDMD5HomeRepositoryImpl(authDiskSource, ldmd5HomeApi)
    }

    @Provides
    @Singleton
    fun provideLDMD5WSSManager(
        authDiskSource: AuthDiskSource,
        fetchHostRepository: FetchHostRepository,
    ): LDMD5WssManager {
        // A new interceptor is built here instead of sharing the one used for the home API.
        val webSocketConnection = WebSocketConnection(
            LDMD5HttpClientInterceptor(authDiskSource = authDiskSource, isDebug = false).httpClient()
        )
        // The manager keeps its own token (setToken) and answers hasToken itself, so the base
        // socket's token source is never read.
        return LDMD5WssManagerImpl(
            GameAuthSource { "" },
            webSocketConnection,
            fetchHostRepository,
        )
    }

}
