/*
 * Hilt module that provides the sicbo game and chat websocket managers in the activity-retained
 * component. Each provider builds its own HTTP client with HttpClientFactory from the injected
 * CacheManager and false. Each provider also passes along the injected LivestreamGameAuthSource
 * and SettingManager. The game manager has two qualifiers: @Shared is scoped, so one instance
 * lives per retained component, while @Isolated is unscoped.
 */
package com.component.sicbo.di

import com.component.common.data.di.Isolated
import com.component.common.data.di.Shared
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.GameChatWssManagerImpl
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.SBChat
import com.component.sicbo.data.manager.wss.SBGameWssManager
import com.component.sicbo.data.manager.wss.SBGameWssManagerImpl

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
  @SBChat
  fun provideChatWSSManager(
    cacheManager: CacheManager,
    bcGameAuthSource: LivestreamGameAuthSource,
    settingManager: SettingManager,
  ): GameChatWssManager =
    GameChatWssManagerImpl(
      bcGameAuthSource,
      httpClient = HttpClientFactory.createHttpClient(cacheManager, false),
      roomWssHost = "&room_id=sicbo_77783",
      settingManager = settingManager,
    )

  @Provides
  @Isolated
  fun provideIsolatedGameWSSManager(
    cacheManager: CacheManager,
    sbGameAuthSource: LivestreamGameAuthSource,
    settingManager: SettingManager,
  ): SBGameWssManager =
    SBGameWssManagerImpl(
      sbGameAuthSource,
      httpClient = HttpClientFactory.createHttpClient(cacheManager, false),
      settingManager = settingManager,
    )

  @Provides
  @Shared
  @ActivityRetainedScoped
  fun provideSharedGameWSSManager(
    cacheManager: CacheManager,
    sbGameAuthSource: LivestreamGameAuthSource,
    settingManager: SettingManager,
  ): SBGameWssManager =
    SBGameWssManagerImpl(
      sbGameAuthSource,
      httpClient = HttpClientFactory.createHttpClient(cacheManager, false),
      settingManager = settingManager,
    )
}
