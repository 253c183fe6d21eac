/*
 * Binds five repository interfaces to their implementations in Hilt's application-wide component.
 * Any class that injects one of these interfaces gets an implementation built from AuthDiskSource
 * and that feature's own network API. Dagger supplies both constructor arguments from other
 * bindings, and this module only wires them together.
 */
package com.component.sb.data.repository.di

import com.component.sb.data.repository.favorite.FavoriteRepository
import com.component.sb.data.repository.favorite.FavoriteRepositoryImpl
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.data.repository.home.HotRepositoryImpl
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.data.repository.home.SBHomeRepositoryImpl
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.data.repository.league.EventRepositoryImpl
import com.component.sb.data.repository.volta.VoltaRepository
import com.component.sb.data.repository.volta.VoltaRepositoryImpl
import com.component.sb.network.ktor.event.EventApi
import com.component.sb.network.ktor.favorite.FavoriteApi
import com.component.sb.network.ktor.home.HotApi
import com.component.sb.network.ktor.home.SBHomeApi
import com.component.sb.network.ktor.volta.VoltaApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import auth.AuthDiskSource

/**
 * The bindings are visible everywhere, but the provider methods have no scope annotation. Dagger
 * therefore calls them again for each injection, and consumers do not share a repository instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * Each provider passes AuthDiskSource first and the API second, by position.
     */
    @Provides
    fun provideEventRepository(
        authDiskSource: AuthDiskSource, api: EventApi
    ): EventRepository = EventRepositoryImpl(
        authDiskSource, api
    )

    @Provides
    fun provideFavoriteRepository(
        authDiskSource: AuthDiskSource, api: FavoriteApi
    ): FavoriteRepository = FavoriteRepositoryImpl(
        authDiskSource, api
    )

    @Provides
    fun provideSBHomeRepository(
        authDiskSource: AuthDiskSource, homeApi: SBHomeApi
    ): SBHomeRepository = SBHomeRepositoryImpl(
        authDiskSource, homeApi
    )

    @Provides
    fun provideHotRepository(
        authDiskSource: AuthDiskSource, hotApi: HotApi
    ): HotRepository = HotRepositoryImpl(
        authDiskSource, hotApi
    )

    /**
     * A second provider that returns the same interface makes Dagger fail at compile time with a
     * duplicate binding.
     */
    @Provides
    fun provideVoltaRepository(
        authDiskSource: AuthDiskSource, api: VoltaApi
    ): VoltaRepository = VoltaRepositoryImpl(
        authDiskSource, api
    )
}
