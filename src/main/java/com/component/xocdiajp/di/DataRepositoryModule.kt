/*
 * Registers the game's WebSocket managers with Hilt in the activity-retained component. Each
 * provider builds its own HTTP client from the cache manager. It then passes that client, together
 * with the livestream auth source and the setting manager, to a manager implementation. The chat
 * manager and the Shared game manager are scoped, so one instance lives per retained component.
 * The Isolated game manager is unscoped.
 */
package com.component.xocdiajp.di

import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.XDJPChat
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManagerImpl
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
     * Consumers must request this binding with the XDJPChat qualifier to receive this chat
     * manager.
     */
    @Provides
    @XDJPChat
    @ActivityRetainedScoped
    fun provideChatWSSManager(
        cacheManager: CacheManager,
        xdJpGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): GameChatWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        // The room parameter is a fixed string, so every chat manager from this module gets the
        // same value.
        return GameChatWssManagerImpl(xdJpGameAuthSource, httpClient, "&room_id=xocdia_77785", settingManager)
    }

    @Provides
    @Shared
    @ActivityRetainedScoped
    fun provideGameWSSManager(
        cacheManager: CacheManager,
        xdJPGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): XDJPGameWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return XDJPGameWssManagerImpl(xdJPGameAuthSource, httpClient, settingManager)
    }

    /**
     * Without a scope, each injection gets a new manager and a new client, separate from the
     * Shared instance.
     */
    @Provides
    @Isolated
    fun provideIsolatedGameWSSManager(
        cacheManager: CacheManager,
        xdJPGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): XDJPGameWssManager {
        val httpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return XDJPGameWssManagerImpl(xdJPGameAuthSource, httpClient, settingManager)
    }
}
