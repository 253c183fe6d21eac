/*
 * Supplies the app-wide Hilt bindings that map the data layer's interfaces to concrete
 * implementations. Stateful pieces such as the event manager, the settings repository, the user
 * manager and the two event-driven socket managers are scoped to the singleton component, so every
 * consumer receives the same instance. The repositories and the chat manager are left unscoped and
 * are rebuilt on each injection. Each socket manager is assembled the same way: an HTTP client
 * built from the auth disk source and the SB cache manager is wrapped in its own
 * WebSocketConnection. The game token is read lazily from the cache manager through a
 * GameAuthSource lambda.
 */
package com.component.sb.data.di

import android.content.SharedPreferences

import auth.AuthDiskSource
import auth.GameAuthSource
import app.auth.transport.WebSocketConnection
import dispatcher.DispatcherManager
import settings.SettingRepository
import app.garvelia.CacheManager2

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.action.SBActionManagerImpl
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.bmanager.BManagerImpl
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.menu.MenuEventManager
import com.component.sb.data.manager.menu.MenuEventManagerImpl
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.userManager.UserManagerImpl
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.manager.wss.ChatWSSManagerImpl
import com.component.sb.data.manager.wss.SBVoltaWSSManager
import com.component.sb.data.manager.wss.SBVoltaWSSManagerImpl
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.SBWSSManagerImpl
import com.component.sb.data.repository.AppSettingDiskSourceImpl
import com.component.sb.data.repository.AppSettingRepositoryImpl
import com.component.sb.data.repository.HostDiskSourceImpl
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.data.repository.be.BeRepositoryImpl
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepositoryImpl
import com.component.sb.domain.AppSettingRepository
import com.component.sb.domain.AppSettingsDiskSource
import com.component.sb.domain.HostDiskSource
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.HostRepositoryImpl
import com.component.sb.network.ktor.SBHttpClientInterceptor
import com.component.sb.network.ktor.be.BeApi
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi

import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.data.UnencryptedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataRepositoryModule {

    @Singleton
    @Provides
    fun provideAppSettingsDiskSource(
        @UnencryptedPreferences sharedPreferences: SharedPreferences
    ): AppSettingsDiskSource = AppSettingDiskSourceImpl(sharedPreferences)

    /**
     * Built on the singleton disk source above, so every consumer of the repository reads and
     * writes through one preferences backing.
     */
    @Singleton
    @Provides
    fun provideAppSettingsRepository(
        settingsDiskSource: AppSettingsDiskSource,
        dispatcherManager: DispatcherManager
    ): AppSettingRepository = AppSettingRepositoryImpl(settingsDiskSource, dispatcherManager)

    /**
     * Receives the same singleton EventManager and SBWSSManager instances that the providers below
     * hand out, rather than its own copies.
     */
    @Singleton
    @Provides
    fun provideBManager(
        eventManager: EventManager,
        wssManager: SBWSSManager
    ): BManager = BManagerImpl(eventManager, wssManager)

    /**
     * Unscoped: each injection site gets a new BeRepositoryImpl.
     */
    @Provides
    fun provideBeRepository(
        authDiskSource: AuthDiskSource,
        beApi: BeApi
    ): BeRepository = BeRepositoryImpl(authDiskSource, beApi)

    /**
     * Unscoped, so each injection builds a fresh HTTP client and a fresh WebSocketConnection.
     */
    @Provides
    fun provideChatWSSManager(
        authSource: AuthDiskSource,
        sbCacheManager: SBCacheManager,
        userManager: UserManager,
        appSettingRepository: AppSettingRepository
    ): ChatWSSManager {
        val connection = WebSocketConnection(
            SBHttpClientInterceptor(
                authSource,
                sbCacheManager
            ).httpClient()
        )
        // The lambda reads garveLia on every call, so a token stored after construction is still
        // picked up, and a null value becomes an empty string rather than an exception.
        return ChatWSSManagerImpl(sbCacheManager, GameAuthSource { sbCacheManager.garveLia.orEmpty() }, connection, userManager)
    }

    /**
     * This one instance is handed to BManager, the Volta manager and the main socket manager.
     */
    @Singleton
    @Provides
    fun provideEventManager(): EventManager = EventManagerImpl()

    @Singleton
    @Provides
    fun provideHostDiskSource(
        @EncryptedPreferences sharedPreferences: SharedPreferences
    ): HostDiskSource = HostDiskSourceImpl(sharedPreferences)

    /**
     * Unscoped, but each new instance is given the same singleton HostDiskSource.
     */
    @Provides
    fun provideHostRepository(
        hostDiskSource: HostDiskSource
    ): HostRepository = HostRepositoryImpl(hostDiskSource)

    @Provides
    fun provideLeagueStatisticRepository(
        authDiskSource: AuthDiskSource,
        api: LeagueStatisticApi
    ): LeagueStatisticRepository = LeagueStatisticRepositoryImpl(
        authDiskSource, api
    )

    /**
     * Has no dependencies, and the singleton scope means all consumers share one instance.
     */
    @Singleton
    @Provides
    fun provideMenuEventManager(): MenuEventManager = MenuEventManagerImpl()


    @Singleton
    @Provides
    fun provideSBActionManager(): SBActionManager = SBActionManagerImpl()

    /**
     * Arguments are passed positionally in a different order from this parameter list, with
     * sbHomeRepository and hotRepository placed before sbCacheManager. Keep that order in step if
     * the constructor changes.
     */
    @Singleton
    @Provides
    fun provideUserManager(
        settingRepository: SettingRepository,
        appSettingRepository: AppSettingRepository,
        sbCacheManager: SBCacheManager,
        sbHomeRepository: SBHomeRepository,
        hotRepository: HotRepository,
        cacheManager: CacheManager2
    ): UserManager =
        UserManagerImpl(
            settingRepository,
            appSettingRepository,
            sbHomeRepository,
            hotRepository,
            sbCacheManager,
            cacheManager
        )

    /**
     * As a singleton, the app holds one Volta connection, built on its own HTTP client and kept
     * separate from the chat and main socket clients.
     */
    @Singleton
    @Provides
    fun provideVoltaWSSManager(
        authSource: AuthDiskSource,
        eventManager: EventManager,
        sbCacheManager: SBCacheManager
    ): SBVoltaWSSManager {
        val connection = WebSocketConnection(
            SBHttpClientInterceptor(
                authSource,
                sbCacheManager
            ).httpClient()
        )
        return SBVoltaWSSManagerImpl(GameAuthSource { sbCacheManager.garveLia.orEmpty() }, eventManager, connection)
    }


    /**
     * Assembled the same way as the Volta manager, except that the implementation also receives
     * the HostRepository.
     */
    @Singleton
    @Provides
    fun provideWSSManager(
        authSource: AuthDiskSource,
        eventManager: EventManager,
        sbCacheManager: SBCacheManager,
        hostRepository: HostRepository
    ): SBWSSManager {
        val connection = WebSocketConnection(
            SBHttpClientInterceptor(
                authSource,
                sbCacheManager
            ).httpClient()
        )
        hostRepository.getWssHost()
        return SBWSSManagerImpl(GameAuthSource { sbCacheManager.garveLia.orEmpty() }, eventManager, connection, hostRepository)
    }


}
