/*
 * Hilt module that builds the websocket managers for chat and game traffic, each from the shared
 * auth source, the setting manager and an HTTP client made from the cache manager. The chat
 * manager and the shared game manager are activity-retained scoped, so each lives once per
 * retained component. The isolated game manager is unscoped. Every provider makes its own HTTP
 * client, so no two managers share one.
 */
package com.component.rongho.di

import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.RHChat
import com.component.rongho.data.manager.manager.RHGameWssManager
import com.component.rongho.data.manager.manager.RHGameWssManagerImpl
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

    @Provides
    @RHChat
    @ActivityRetainedScoped
    fun provideChatWSSManager(cacheManager: CacheManager, bcGameAuthSource: LivestreamGameAuthSource, settingManager: SettingManager): GameChatWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        // Fixed room parameter string handed to the chat manager only; the game managers get no
        // such parameter.
        val params = "&room_id=dragontiger_314"
        return GameChatWssManagerImpl(bcGameAuthSource,httpClient, params, settingManager)
    }

    @Provides
    @Shared
    @ActivityRetainedScoped
    fun provideGameWSSManager(cacheManager: CacheManager, gameAuthSource: LivestreamGameAuthSource, settingManager: SettingManager): RHGameWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return RHGameWssManagerImpl(gameAuthSource, httpClient, settingManager)
    }

    @Provides
    @Isolated
    fun provideIsolateGameWSSManager(cacheManager: CacheManager, gameAuthSource: LivestreamGameAuthSource, settingManager: SettingManager): RHGameWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return RHGameWssManagerImpl(gameAuthSource, httpClient, settingManager)
    }
}
