/*
 * Hilt bindings for the bau cua data layer, living as long as the activity-retained component. The
 * home repository wraps the home API provided elsewhere. Each websocket manager builds its own
 * Ktor client from the cache manager and shares the auth source and settings. The chat and @Shared
 * game managers are scoped, so one instance serves the whole retained component. The @Isolated
 * game manager is unscoped, so each injection gets a fresh manager and client.
 */
package com.component.baucua.di

import com.component.baucua.data.manager.wss.BCGameWssManager
import com.component.baucua.data.manager.wss.BCGameWssManagerImpl
import com.component.baucua.data.repository.BCHomeRepository
import com.component.baucua.data.repository.BCHomeRepositoryImpl
import com.component.baucua.network.ktor.home.BCHomeApi
import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.BCChat
import core.api.a.mini.manager.cache.CacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import httpclient.HttpClientFactory

@Module
@InstallIn(ActivityRetainedComponent::class)
object DataRepositoryModule {

    /**
     * Unscoped, so every injection builds a new repository around the injected API.
     */
    @Provides
    fun provideBCHomeRepository(
        bcHomeApi: BCHomeApi
    ): BCHomeRepository {
        return BCHomeRepositoryImpl(
            homeApi = bcHomeApi
        )
    }

    @ActivityRetainedScoped
    @BCChat
    @Provides
    fun provideChatWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): GameChatWssManager {
        // Every provision of this binding creates a separate client rather than reusing one.
        val ktorClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return GameChatWssManagerImpl(
            gameAuthSource = bcGameAuthSource,
            httpClient = ktorClient,
            roomWssHost = "&room_id=bau_cua_77784",
            settingManager = settingManager,
        )
    }

    @Isolated
    @Provides
    fun provideIsolatedGameWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): BCGameWssManager {
        val ktorClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return BCGameWssManagerImpl(
            gameAuthSource = bcGameAuthSource,
            httpClient = ktorClient,
            settingManager = settingManager
        )
    }

    @ActivityRetainedScoped
    @Shared
    @Provides
    fun provideSharedGameWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager,
    ): BCGameWssManager {
        val ktorClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return BCGameWssManagerImpl(
            gameAuthSource = bcGameAuthSource,
            httpClient = ktorClient,
            settingManager = settingManager
        )
    }
}
