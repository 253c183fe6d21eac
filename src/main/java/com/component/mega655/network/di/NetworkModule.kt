/*
 * Hilt module that builds the network layer as singletons. Mega655HttpClientInterceptor takes the
 * AuthDiskSource and UserManager and produces an HTTP client. Mega655HomeApiImpl wraps that client
 * together with the FetchHostRepository. The result is published under @Power655Host for the home
 * repository. The module also provides one Json configuration.
 */
package com.component.mega655.network.di

import auth.AuthDiskSource

import com.component.mega655.data.manager.UserManager
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.ktor.Mega655HomeApi
import com.component.mega655.network.ktor.Mega655HomeApiImpl
import com.component.mega655.network.ktor.Mega655HttpClientInterceptor

import core.api.a.mini.FetchHostRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton


import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Singleton
    @Provides
    @Power655Host
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        userManager: UserManager,
        fetchHostRepository: FetchHostRepository,
    ): Mega655HomeApi {
        // The interceptor object is only used to build the client; the API receives the client,
        // not the interceptor.
        val httpClient =
            Mega655HttpClientInterceptor(
                authDiskSource,
                userManager,
                false,
            ).httpClient()
        return Mega655HomeApiImpl(httpClient, fetchHostRepository)
    }

    @Provides
    @Singleton
    fun providesNetworkJson(): Json =
        Json {
            // With this setting, payload fields that have no matching property are skipped instead
            // of making decoding throw.
            ignoreUnknownKeys = true
        }
}
