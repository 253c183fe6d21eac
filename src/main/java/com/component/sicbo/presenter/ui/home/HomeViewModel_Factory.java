/*
 * Builds HomeViewModel instances for Dagger from ten dependency providers. create() captures the
 * providers once. Each get() asks every provider for a value, in the order of HomeViewModel's
 * constructor parameters, and passes them to newInstance, which calls that constructor.
 * newInstance can also be called directly with ready values, skipping the providers. The factory
 * keeps no view model between calls, so every get() yields a new HomeViewModel.
 */
package com.component.sicbo.presenter.ui.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.component.common.data.manager.network.NetworkStatusManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.sicbo.data.manager.wss.SBGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the qualifier annotation names that Dagger must match when resolving some of these
 * dependencies; a binding of the right type without the matching qualifier is not used. The empty
 * scope metadata marks the binding unscoped, so nothing caches the created view model.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared", "com.component.common.di.SBChat"})
@ScopeMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each provider field is set once in the constructor and read only in get(). A provider may hand
  // back a new or a shared object on each call, depending on its own binding.
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SBGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create(). The parameter order must match the field
  // assignments below and the argument order in create().
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SBGameWssManager> gameWssManagerProvider,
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

  @Override
  public HomeViewModel get() {
    // Calls every provider once per get(), left to right in constructor order. If any provider
    // throws, no view model is built.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), chatWssManagerProvider.get(), networkStatusManagerProvider.get(), settingManagerProvider.get(), playerEffectManagerProvider.get(), fetchHostRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SBGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on each call; the factory does no work until get() is called.
    return new HomeViewModel_Factory(contextProvider, cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, chatWssManagerProvider, networkStatusManagerProvider, settingManagerProvider, playerEffectManagerProvider, fetchHostRepositoryProvider, savedStateHandleProvider);
  }

  public static HomeViewModel newInstance(Context context, CacheManager cacheManager,
      SBGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      GameChatWssManager chatWssManager, NetworkStatusManager networkStatusManager,
      ChipConfigManager settingManager, PlayerEffectManager playerEffectManager,
      FetchHostRepository fetchHostRepository, SavedStateHandle savedStateHandle) {
    // This is a positional call into HomeViewModel's constructor, so adding or reordering a
    // constructor parameter needs the same change here, in get(), in create() and in the fields.
    return new HomeViewModel(context, cacheManager, gameWssManager, gameAuthSource, chatWssManager, networkStatusManager, settingManager, playerEffectManager, fetchHostRepository, savedStateHandle);
  }
}
