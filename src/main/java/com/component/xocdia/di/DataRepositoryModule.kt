/*
 * Provides the game and chat WebSocket managers in Hilt's activity-retained component. Each one is
 * built from the auth source, a new HTTP client from HttpClientFactory and the setting manager.
 * The qualifiers tell the variants apart: a scoped shared game manager, an unscoped isolated one
 * and a scoped chat manager.
 */
package com.component.xocdia.di

import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.XDChat
import com.component.xocdia.data.manager.wss.XDGameWssManager
import com.component.xocdia.data.manager.wss.XDGameWssManagerImpl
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
    @Shared
    @ActivityRetainedScoped
    fun provideGameWSSManager(
        cacheManager: CacheManager,
        xdGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager,
    ): XDGameWssManager = XDGameWssManagerImpl(
        xdGameAuthSource,
        HttpClientFactory.createHttpClient(cacheManager, false),
        settingManager,
    )

    @Provides
    @Isolated
    fun provideIsolatedGameWSSManager(
        cacheManager: CacheManager,
        xdGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager,
    ): XDGameWssManager = XDGameWssManagerImpl(
        xdGameAuthSource,
        HttpClientFactory.createHttpClient(cacheManager, false),
        settingManager,
    )

    /**
     * This is also scoped per retained component. It gives the chat manager a fixed room string
     * along with the usual dependencies.
     */
    @Provides
    @XDChat
    @ActivityRetainedScoped
    fun provideChatWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager,
    ): GameChatWssManager = GameChatWssManagerImpl(
        bcGameAuthSource,
        HttpClientFactory.createHttpClient(cacheManager, false),
        "&room_id=xocdia_77786",
        settingManager,
    )

}
