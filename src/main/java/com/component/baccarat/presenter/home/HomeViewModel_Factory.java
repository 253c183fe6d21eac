/*
 * Dagger factory for HomeViewModel. create keeps ten providers, and each get call asks every one
 * of them for a value in constructor order and passes the results through newInstance, so each
 * ViewModel receives whatever instance each binding's scope yields. The qualifier metadata records
 * that some parameters are qualified, so a provider handed to create must come from the matching
 * qualified binding.
 */
package com.component.baccarat.presenter.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.component.baccarat.data.manager.BCRGameWssManager;
import com.component.common.data.manager.network.NetworkStatusManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared", "com.component.common.di.BCRChat"})
@DaggerGenerated
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  // Game socket manager; the chat socket comes from its own provider, so the two connections are
  // obtained independently.
  private final Provider<BCRGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  // The same PlayerEffectManager type that the activity receives by field injection; whether both
  // get one instance depends on that binding's scope.
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  // Hilt's ViewModel component supplies a SavedStateHandle per ViewModel, so it carries that
  // ViewModel's saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so create is the only way to build one.
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<BCRGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.gameAuthSourceProvider = gameAuthSourceProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.playerEffectManagerProvider = playerEffectManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Every call creates a new HomeViewModel and calls get on all ten providers; if one throws,
  // construction stops before the constructor runs.
  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), chatWssManagerProvider.get(), networkStatusManagerProvider.get(), settingManagerProvider.get(), playerEffectManagerProvider.get(), fetchHostRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Only stores the providers and resolves nothing, so a provider that fails does so when a
  // ViewModel is created, not here.
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<BCRGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(contextProvider, cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, chatWssManagerProvider, networkStatusManagerProvider, settingManagerProvider, playerEffectManagerProvider, fetchHostRepositoryProvider, savedStateHandleProvider);
  }

  // Static and free of providers, so a HomeViewModel can be built from plain instances in the
  // constructor's parameter order.
  public static HomeViewModel newInstance(Context context, CacheManager cacheManager,
      BCRGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      GameChatWssManager chatWssManager, NetworkStatusManager networkStatusManager,
      ChipConfigManager settingManager, PlayerEffectManager playerEffectManager,
      FetchHostRepository fetchHostRepository, SavedStateHandle savedStateHandle) {
    return new HomeViewModel(context, cacheManager, gameWssManager, gameAuthSource, chatWssManager, networkStatusManager, settingManager, playerEffectManager, fetchHostRepository, savedStateHandle);
  }
}
