/*
 * Builds ConfirmNumberViewModel instances for the dependency graph. create wraps three providers.
 * Each call to get reads a value from every provider in turn (repository, cache manager, then
 * LDMD5WssManager) and passes them to newInstance, which calls the constructor directly. Code that
 * already holds the three dependencies can call newInstance without any providers.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;
import com.component.lodemd5.data.repository.LDMD5HomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.component.lodemd5.di.qualifier.LDMD5Host")
@DaggerGenerated
@ScopeMetadata
public final class ConfirmNumberViewModel_Factory implements Factory<ConfirmNumberViewModel> {
  private final Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LDMD5WssManager> wssManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private ConfirmNumberViewModel_Factory(
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<LDMD5WssManager> wssManagerProvider) {
    this.ldmd5HomeRepositoryProvider = ldmd5HomeRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public ConfirmNumberViewModel get() {
    // Each call asks all three providers again, so the view model receives whatever each provider
    // returns at that moment.
    return newInstance(ldmd5HomeRepositoryProvider.get(), cacheManagerProvider.get(), wssManagerProvider.get());
  }

  public static ConfirmNumberViewModel_Factory create(
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<LDMD5WssManager> wssManagerProvider) {
    return new ConfirmNumberViewModel_Factory(ldmd5HomeRepositoryProvider, cacheManagerProvider, wssManagerProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the providers are read in get.
   */
  public static ConfirmNumberViewModel newInstance(LDMD5HomeRepository ldmd5HomeRepository,
      CacheManager cacheManager, LDMD5WssManager wssManager) {
    return new ConfirmNumberViewModel(ldmd5HomeRepository, cacheManager, wssManager);
  }
}
