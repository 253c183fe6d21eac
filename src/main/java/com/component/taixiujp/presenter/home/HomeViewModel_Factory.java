/*
 * Dagger factory that builds HomeViewModel from ten injected dependencies. The component gets an
 * instance through create with one Provider per dependency. Each get then pulls a value from every
 * provider and passes them, in constructor order, to newInstance, which calls the HomeViewModel
 * constructor.
 */
package com.component.taixiujp.presenter.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.component.common.data.manager.network.NetworkStatusManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.taixiujp.data.manager.TXJPGameWssManager;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier list records which qualifiers annotate some of the injected bindings: application
 * context, a shared binding and a chat binding. Dagger reads this metadata when matching bindings,
 * so it must stay in step with the constructor's annotations.
 */
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.common.data.di.Shared",
    "com.component.common.di.TXJPChat"
})
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Every field is set once in the constructor and read only in get, so the factory holds no other
  // state between calls.
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<TXJPGameWssManager> gameWssManagerProvider;

  private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<ChipConfigManager> settingManagerProvider;

  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  // Supplies the FetchHostRepository given to the view model.
  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  // Supplies the SavedStateHandle for the view model being built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create.
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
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

  // Calls get on all ten providers each time, then builds a new HomeViewModel. Repeated calls
  // therefore return separate view models, though the dependencies may be shared if their
  // providers are scoped.
  @Override
  public HomeViewModel get() {
    // The argument order must match newInstance and the HomeViewModel constructor exactly.
    // Swapping two providers of the same type would compile but wire the wrong dependency.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), gameWssManagerProvider.get(), gameAuthSourceProvider.get(), chatWssManagerProvider.get(), networkStatusManagerProvider.get(), settingManagerProvider.get(), playerEffectManagerProvider.get(), fetchHostRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Only wraps the given providers without calling any of them, so no dependency is resolved until
  // get.
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
      Provider<LivestreamGameAuthSource> gameAuthSourceProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<ChipConfigManager> settingManagerProvider,
      Provider<PlayerEffectManager> playerEffectManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(contextProvider, cacheManagerProvider, gameWssManagerProvider, gameAuthSourceProvider, chatWssManagerProvider, networkStatusManagerProvider, settingManagerProvider, playerEffectManagerProvider, fetchHostRepositoryProvider, savedStateHandleProvider);
  }

  // Builds a view model directly from ready values, skipping the providers. The parameter list
  // mirrors the HomeViewModel constructor.
  public static HomeViewModel newInstance(Context context, CacheManager cacheManager,
      TXJPGameWssManager gameWssManager, LivestreamGameAuthSource gameAuthSource,
      GameChatWssManager chatWssManager, NetworkStatusManager networkStatusManager,
      ChipConfigManager settingManager, PlayerEffectManager playerEffectManager,
      FetchHostRepository fetchHostRepository, SavedStateHandle savedStateHandle) {
    return new HomeViewModel(context, cacheManager, gameWssManager, gameAuthSource, chatWssManager, networkStatusManager, settingManager, playerEffectManager, fetchHostRepository, savedStateHandle);
  }
}
