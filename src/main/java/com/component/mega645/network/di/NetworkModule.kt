/*
 * Supplies network singletons. The home API wraps an HTTP client built by an interceptor from the
 * auth disk source and user manager, together with the host fetch repository. A shared Json
 * configuration is also provided.
 */
package com.component.mega645.network.di

import com.component.mega645.data.manager.UserManager
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.ktor.Mega645HomeApi
import com.component.mega645.network.ktor.Mega645HomeApiImpl
import com.component.mega645.network.ktor.Mega645HttpClientInterceptor

import core.api.a.mini.FetchHostRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import auth.AuthDiskSource

import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {
    @Singleton
    @Mega645Host
    @Provides
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        userManager: UserManager,
        fetchHostRepository: FetchHostRepository,
    ): Mega645HomeApi = Mega645HomeApiImpl(
        Mega645HttpClientInterceptor(authDiskSource, userManager, false).httpClient(),
        fetchHostRepository,
    )

    @Singleton
    @Provides
    fun providesNetworkJson(): Json = Json {
        // Decoding skips fields the target class lacks instead of throwing. For example,
        // {"a":1,"x":2} decodes into a class with only a.
        ignoreUnknownKeys = true
    }
}
