/*
 * Dagger factory that builds a HistoryViewModel from four injected dependencies. create wraps the
 * four providers. Each get pulls a value from every provider and passes them to newInstance, which
 * calls the constructor directly. The qualifier metadata lists the application-context qualifier
 * and an LDMD5Host qualifier used by its inputs.
 */
package com.component.lodemd5.presenter.ui.history;

import android.content.Context;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;
import com.component.lodemd5.data.repository.LDMD5HomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.lodemd5.di.qualifier.LDMD5Host"})
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider;

  private final Provider<LDMD5WssManager> wssManagerProvider;

  // Private, so instances come only from create.
  private HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider,
      Provider<LDMD5WssManager> wssManagerProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.ldmd5HomeRepositoryProvider = ldmd5HomeRepositoryProvider;
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are queried in constructor-parameter order, and this factory keeps nothing between
    // calls, so each get returns a new view model.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), ldmd5HomeRepositoryProvider.get(), wssManagerProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LDMD5HomeRepository> ldmd5HomeRepositoryProvider,
      Provider<LDMD5WssManager> wssManagerProvider) {
    return new HistoryViewModel_Factory(contextProvider, cacheManagerProvider, ldmd5HomeRepositoryProvider, wssManagerProvider);
  }

  // Builds the view model straight from ready dependencies, without going through providers.
  public static HistoryViewModel newInstance(Context context, CacheManager cacheManager,
      LDMD5HomeRepository ldmd5HomeRepository, LDMD5WssManager wssManager) {
    return new HistoryViewModel(context, cacheManager, ldmd5HomeRepository, wssManager);
  }
}
