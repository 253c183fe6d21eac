/*
 * Builds SplashViewModel instances from four injected dependencies. create stores the four
 * providers, get pulls one value from each provider and hands them to newInstance, and newInstance
 * runs the constructor. Whether dependencies are shared between view models depends on how each
 * provider is scoped, since get asks every provider again on each call.
 */
package com.component.ldst.presenter.ui.splash;

import com.component.ldst.data.repository.LDSTHomeRepository;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The four provider fields follow the same order as the SplashViewModel constructor parameters,
   * which get and newInstance rely on.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LDSTHomeRepository> ldstRepositoryProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<MiniGameActionManager> miniGameActionManagerProvider;

  private SplashViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<LDSTHomeRepository> ldstRepositoryProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ldstRepositoryProvider = ldstRepositoryProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    this.miniGameActionManagerProvider = miniGameActionManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Queries the providers in the order cache manager, home repository, host fetcher, action
    // manager, and creates a new view model on every call.
    return newInstance(cacheManagerProvider.get(), ldstRepositoryProvider.get(), fetchHostRepositoryProvider.get(), miniGameActionManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<LDSTHomeRepository> ldstRepositoryProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    return new SplashViewModel_Factory(cacheManagerProvider, ldstRepositoryProvider, fetchHostRepositoryProvider, miniGameActionManagerProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, so callers that have
   * the objects in hand can skip the providers.
   */
  public static SplashViewModel newInstance(CacheManager cacheManager,
      LDSTHomeRepository ldstRepository, FetchHostRepository fetchHostRepository,
      MiniGameActionManager miniGameActionManager) {
    return new SplashViewModel(cacheManager, ldstRepository, fetchHostRepository, miniGameActionManager);
  }
}
