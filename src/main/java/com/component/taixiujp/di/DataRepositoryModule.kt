/*
 * Hilt module, installed in ActivityRetainedComponent, that builds the websocket managers and the
 * LorraTecManager. Each socket provider creates its own Ktor HttpClient from the CacheManager and
 * passes it, with the injected LivestreamGameAuthSource and SettingManager, to the implementation,
 * so no two managers share a client.
 */
package com.component.taixiujp.di

import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.TXJPChat
import com.component.taixiujp.data.manager.LorraTecManager
import com.component.taixiujp.data.manager.LorraTecManagerImpl
import com.component.taixiujp.data.manager.TXJPGameWssManager
import com.component.taixiujp.data.manager.TXJPGameWssManagerImpl
import core.api.a.mini.manager.cache.CacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.ktor.client.HttpClient
import httpclient.HttpClientFactory

@Module
@InstallIn(ActivityRetainedComponent::class)
object DataRepositoryModule {
    @TXJPChat
    @Provides
    @ActivityRetainedScoped
    fun provideChatWSSManager(
        cacheManager: CacheManager,
        bcGameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): GameChatWssManager {
        val client: HttpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return GameChatWssManagerImpl(bcGameAuthSource, client, "&room_id=sicbo_77782", settingManager)
    }


    @Shared
    @Provides
    @ActivityRetainedScoped
    fun provideGameWSSManager(
        cacheManager: CacheManager,
        gameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): TXJPGameWssManager {
        val client: HttpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return TXJPGameWssManagerImpl(gameAuthSource, client, settingManager)
    }

    @Isolated
    @Provides
    fun provideIsolatedGameWSSManager(
        cacheManager: CacheManager,
        gameAuthSource: LivestreamGameAuthSource,
        settingManager: SettingManager
    ): TXJPGameWssManager {
        val client: HttpClient = HttpClientFactory.createHttpClient(cacheManager, false)
        return TXJPGameWssManagerImpl(gameAuthSource, client, settingManager)
    }

    /**
     * Takes no dependencies; one LorraTecManagerImpl is kept per retained scope.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLorraTecManager(): LorraTecManager {
        return LorraTecManagerImpl()
    }
}
