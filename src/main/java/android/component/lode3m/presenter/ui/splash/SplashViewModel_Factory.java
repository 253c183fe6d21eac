/*
 * This Dagger factory builds a SplashViewModel from four providers: the cache manager, the home
 * repository, the host-fetching repository and the mini-game action manager. create() stores the
 * providers. get() takes one value from each and passes them to newInstance, which is a plain
 * constructor call. The QualifierMetadata lists an LD3MHost qualifier, so one or more of the
 * constructor's dependencies are resolved by that qualifier as well as by type.
 */
package android.component.lode3m.presenter.ui.splash;

import android.component.lode3m.data.repository.LD3MHomeRepository;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;
import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("android.component.lode3m.di.qualifier.LD3MHost")
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider;

  private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

  private final Provider<MiniGameActionManager> miniGameActionManagerProvider;

  /**
   * Private; the only way to get an instance is create().
   */
  private SplashViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ld3mHomeRepositoryProvider = ld3mHomeRepositoryProvider;
    this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
    this.miniGameActionManagerProvider = miniGameActionManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks every provider once, in parameter order, and returns a new SplashViewModel.
    // Whether the dependencies are shared depends on their bindings' scopes. If a provider throws,
    // no view model is built and the exception propagates.
    return newInstance(cacheManagerProvider.get(), ld3mHomeRepositoryProvider.get(), fetchHostRepositoryProvider.get(), miniGameActionManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MHomeRepository> ld3mHomeRepositoryProvider,
      Provider<FetchHostRepository> fetchHostRepositoryProvider,
      Provider<MiniGameActionManager> miniGameActionManagerProvider) {
    return new SplashViewModel_Factory(cacheManagerProvider, ld3mHomeRepositoryProvider, fetchHostRepositoryProvider, miniGameActionManagerProvider);
  }

  /**
   * The four parameter types all differ, so any mismatch with the order of SplashViewModel's
   * constructor shows up as a compile error.
   */
  public static SplashViewModel newInstance(CacheManager cacheManager,
      LD3MHomeRepository ld3mHomeRepository, FetchHostRepository fetchHostRepository,
      MiniGameActionManager miniGameActionManager) {
    return new SplashViewModel(cacheManager, ld3mHomeRepository, fetchHostRepository, miniGameActionManager);
  }
}
