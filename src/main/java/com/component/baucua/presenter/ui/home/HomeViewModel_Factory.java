/*
 * Builds HomeViewModel instances for dependency injection. It keeps one Provider per constructor
 * argument; get() asks every provider for a value, in constructor order, and passes them to
 * newInstance, which calls the HomeViewModel constructor directly. Instances of this factory come
 * only from create, since the constructor is private. The qualifier metadata names the three
 * qualifiers that appear on its dependencies.
 */
package com.component.baucua.presenter.ui.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.component.baucua.data.manager.wss.BCGameWssManager;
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

/**
 * The factory keeps no HomeViewModel field, so it caches nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "com.component.common.data.di.Shared",
  "com.component.common.di.BCChat"
})
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each field supplies one HomeViewModel constructor argument; the field order matches the
  // argument order used in get() and newInstance.
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<BCGameWssManager> gameWssManagerProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private so that callers go through create; it only stores the providers and fetches nothing
  // yet, so no dependency is built until get() runs.
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<BCGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.gameAuthSourceProvider = gameAuthSourceProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.playerEffectManagerProvider = playerEffectManagerProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call fetches all ten values and constructs a new HomeViewModel; whether the
    // dependencies are shared between calls depends on the scope behind each Provider, not on this
    // class. If any provider throws, no view model is built.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), gameAuthSourceProvider.get(), settingManagerProvider.get(), playerEffectManagerProvider.get(), networkStatusManagerProvider.get(), fetchHostRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that wraps the ten providers; it performs no null checks, so a null
  // provider only fails later when get() dereferences it.
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<BCGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(contextProvider, cacheManagerProvider, gameWssManagerProvider, chatWssManagerProvider, gameAuthSourceProvider, settingManagerProvider, playerEffectManagerProvider, networkStatusManagerProvider, fetchHostRepositoryProvider, savedStateHandleProvider);
  }

  // Calls the constructor with already resolved values, which lets other code build a
  // HomeViewModel without providers; the argument order here must track the constructor's
  // parameter order.
  public static HomeViewModel newInstance(Context context, CacheManager cacheManager,
      BCGameWssManager gameWssManager, GameChatWssManager chatWssManager,
      LivestreamGameAuthSource gameAuthSource, ChipConfigManager settingManager,
      PlayerEffectManager playerEffectManager, NetworkStatusManager networkStatusManager,
      FetchHostRepository fetchHostRepository, SavedStateHandle savedStateHandle) {
    return new HomeViewModel(context, cacheManager, gameWssManager, chatWssManager, gameAuthSource, settingManager, playerEffectManager, networkStatusManager, fetchHostRepository, savedStateHandle);
  }
}
