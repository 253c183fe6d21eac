/*
 * Builds HomeViewModel instances for dependency injection. It holds one Provider per constructor
 * argument, and on each get call it asks every provider for a value and hands the ten values to
 * the HomeViewModel constructor in a fixed order. The static create method is the way to obtain a
 * factory, since the constructor is private. newInstance lets a caller build the view model from
 * ready values without providers.
 */
package com.component.xocdia.presenter.ui.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.component.common.data.manager.network.NetworkStatusManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.xocdia.data.manager.wss.XDGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.common.data.di.Shared",
    "com.component.common.di.XDChat"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Provider fields are final and set once. None is checked for null here, so a null provider
  // fails only when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<XDGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  // Typed as ChipConfigManager; it fills the seventh constructor argument, named settingManager in
  // newInstance.
  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so callers go through create, which forwards the ten providers unchanged and in the
  // same order.
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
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
    // Each call reads every provider afresh and builds a new HomeViewModel. Whether the
    // dependencies are shared or fresh therefore depends on each provider, not on this factory.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), chatWssManagerProvider.get(), networkStatusManagerProvider.get(), settingManagerProvider.get(), playerEffectManagerProvider.get(), fetchHostRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(contextProvider, cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, chatWssManagerProvider, networkStatusManagerProvider, settingManagerProvider, playerEffectManagerProvider, fetchHostRepositoryProvider, savedStateHandleProvider);
  }

  // The argument order must match HomeViewModel's constructor exactly. Adding or reordering a
  // dependency means changing this method, get, create and the constructor together.
  public static HomeViewModel newInstance(Context context, CacheManager cacheManager,
      XDGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      GameChatWssManager chatWssManager, NetworkStatusManager networkStatusManager,
      ChipConfigManager settingManager, PlayerEffectManager playerEffectManager,
      FetchHostRepository fetchHostRepository, SavedStateHandle savedStateHandle) {
    return new HomeViewModel(context, cacheManager, gameWssManager, gameAuthSource, chatWssManager, networkStatusManager, settingManager, playerEffectManager, fetchHostRepository, savedStateHandle);
  }
}
