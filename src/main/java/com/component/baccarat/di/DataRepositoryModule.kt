/*
 * Hilt module that supplies the baccarat screen's websocket managers for the lifetime of the
 * retained activity component. It provides one chat manager and two game managers, told apart by
 * the @BCRChat, @Shared and @Isolated qualifiers. Each provider builds its own HTTP client from
 * the injected CacheManager. So the chat connection and the two game connections never share a
 * client instance.
 */
package com.component.baccarat.di

import com.component.baccarat.data.manager.BCRGameWssManager
import com.component.baccarat.data.manager.BCRGameWssManagerImpl
import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.BCRChat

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
    @ActivityRetainedScoped
    @BCRChat
    fun provideChatWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): GameChatWssManager {
        return GameChatWssManagerImpl(
            gameAuthSource = bcGameAuthSource,
            httpClient = HttpClientFactory.createHttpClient(cacheManager, false),
            roomWssHost = "&room_id=baccarat_77778",
            settingManager = settingManager
        )
    }

    @Provides
    @ActivityRetainedScoped
    @Shared
    fun provideGameWSSManager(
        cacheManager: CacheManager,
        gameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): BCRGameWssManager {
        return BCRGameWssManagerImpl(gameAuthSource, HttpClientFactory.createHttpClient(cacheManager, false), settingManager)
    }

    @Provides
    @ActivityRetainedScoped
    @Isolated
    fun provideIsolatedGameWSSManager(
        cacheManager: CacheManager,
        gameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): BCRGameWssManager {
        return BCRGameWssManagerImpl(gameAuthSource, HttpClientFactory.createHttpClient(cacheManager, false), settingManager)
    }

}
