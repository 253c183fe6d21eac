/*
 * Builds SplashViewModel instances for dependency injection from five providers. These supply the
 * cache manager, home repository, socket manager, host-fetching repository and mini-game action
 * manager. create only stores the providers, and nothing is resolved until get runs. get then
 * pulls one value from each provider and hands them to newInstance, which calls the view model's
 * constructor.
 */
package com.component.lodemd5.presenter.ui.splash;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;
import com.component.lodemd5.data.repository.LDMD5HomeRepository;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the LDMD5Host qualifier as metadata for this binding's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.component.lodemd5.di.qualifier.LDMD5Host")

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LDMD5HomeRepository> ldmd5RepositoryProvider;

  private final Provider<LDMD5WssManager> wssManagerProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<MiniGameActionManager> miniGameActionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SplashViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5RepositoryProvider,
      Provider<LDMD5WssManager> wssManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ldmd5RepositoryProvider = ldmd5RepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    this.miniGameActionManagerProvider = miniGameActionManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks every provider again, so each result is a new SplashViewModel. Whether the
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(cacheManagerProvider.get(), ldmd5RepositoryProvider.get(), wssManagerProvider.get(), fetchHostRepositoryProvider.get(), miniGameActionManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5RepositoryProvider,
      Provider<LDMD5WssManager> wssManagerProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    // No provider is called here, so a failing dependency surfaces only at the first get.
    return new SplashViewModel_Factory(cacheManagerProvider, ldmd5RepositoryProvider, wssManagerProvider, fetchHostRepositoryProvider, miniGameActionManagerProvider);
  }

  /**
   * Parameter order must match the SplashViewModel constructor, because the arguments are passed
   * straight through.
   */
  public static SplashViewModel newInstance(CacheManager cacheManager,
      LDMD5HomeRepository ldmd5Repository, LDMD5WssManager wssManager,
      FetchHostRepository fetchHostRepository, MiniGameActionManager miniGameActionManager) {
    return new SplashViewModel(cacheManager, ldmd5Repository, wssManager, fetchHostRepository, miniGameActionManager);
  }
}
