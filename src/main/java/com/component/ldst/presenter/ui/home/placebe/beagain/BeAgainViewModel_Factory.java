/*
 * Builds BeAgainViewModel instances for Hilt from four providers: a Context, the home and game
 * repositories, and a cache manager. create stores the providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor directly.
 * Nothing is cached here, so each call to get yields a fresh view model.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import android.content.Context;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context comes from the application-context binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class BeAgainViewModel_Factory implements Factory<BeAgainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private BeAgainViewModel_Factory(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BeAgainViewModel get() {
    // Providers are read in constructor-parameter order on every call. If any provider fails, the
    // build stops before the view model is constructed.
    return newInstance(contextProvider.get(), lDSTHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get(), cacheManagerProvider.get());
  }

  public static BeAgainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new BeAgainViewModel_Factory(contextProvider, lDSTHomeRepositoryProvider, ldstGameRepositoryProvider, cacheManagerProvider);
  }

  public static BeAgainViewModel newInstance(Context context, LDSTHomeRepository lDSTHomeRepository,
      LDSTGameRepository ldstGameRepository, CacheManager cacheManager) {
    return new BeAgainViewModel(context, lDSTHomeRepository, ldstGameRepository, cacheManager);
  }
}
