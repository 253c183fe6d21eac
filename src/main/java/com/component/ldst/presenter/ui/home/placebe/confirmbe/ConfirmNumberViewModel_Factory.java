/*
 * Builds ConfirmNumberViewModel instances for Hilt from providers of the home and game
 * repositories and a cache manager. create wraps the three providers. get resolves each provider
 * once and hands the values to newInstance, which calls the constructor directly. No instance is
 * cached, so each call to get yields a new view model.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the BeAgain factory, this one records no qualifier, since none of its three dependencies
 * is qualified.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConfirmNumberViewModel_Factory implements Factory<ConfirmNumberViewModel> {
  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * The constructor is private, so factories are obtained only through create.
   */
  private ConfirmNumberViewModel_Factory(
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ConfirmNumberViewModel get() {
    // Providers are resolved in constructor-parameter order. Tests can call newInstance with plain
    // objects to skip the providers entirely.
    return newInstance(lDSTHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get(), cacheManagerProvider.get());
  }

  public static ConfirmNumberViewModel_Factory create(
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ConfirmNumberViewModel_Factory(lDSTHomeRepositoryProvider, ldstGameRepositoryProvider, cacheManagerProvider);
  }

  public static ConfirmNumberViewModel newInstance(LDSTHomeRepository lDSTHomeRepository,
      LDSTGameRepository ldstGameRepository, CacheManager cacheManager) {
    return new ConfirmNumberViewModel(lDSTHomeRepository, ldstGameRepository, cacheManager);
  }
}
