/*
 * Builds LDSTHeaderCounterViewModel for dependency injection from providers of the home
 * repository, the game repository and the cache manager. get pulls one value from each provider in
 * that order and passes them to newInstance, which calls the constructor. Nothing is cached, so
 * every get creates a fresh view model.
 */
package com.component.ldst.presenter.ui.root.components;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LDSTHeaderCounterViewModel_Factory implements Factory<LDSTHeaderCounterViewModel> {
  private final Provider<LDSTHomeRepository> ldstHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Private, so only create builds factories; the three providers are stored as given.
   */
  private LDSTHeaderCounterViewModel_Factory(
      Provider<LDSTHomeRepository> ldstHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.ldstHomeRepositoryProvider = ldstHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LDSTHeaderCounterViewModel get() {
    return newInstance(ldstHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the supplied providers.
   */
  public static LDSTHeaderCounterViewModel_Factory create(
      Provider<LDSTHomeRepository> ldstHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new LDSTHeaderCounterViewModel_Factory(ldstHomeRepositoryProvider, ldstGameRepositoryProvider, cacheManagerProvider);
  }

  /**
   * Lets callers that hold concrete dependencies bypass the providers; the parameter order follows
   * the view model constructor.
   */
  public static LDSTHeaderCounterViewModel newInstance(LDSTHomeRepository ldstHomeRepository,
      LDSTGameRepository ldstGameRepository, CacheManager cacheManager) {
    return new LDSTHeaderCounterViewModel(ldstHomeRepository, ldstGameRepository, cacheManager);
  }
}
