/*
 * Dagger factory that builds a HistoryViewModel from a context, a cache manager, and the home and
 * game repositories. create stores one provider per dependency. Each get call then pulls a value
 * from every provider and passes them to newInstance, which calls the view model constructor. The
 * qualifier metadata marks the Context as the application context.
 */
package com.component.ldst.presenter.ui.history;

import android.content.Context;

import com.component.ldst.data.repository.LDSTGameRepository;
import com.component.ldst.data.repository.LDSTHomeRepository;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider;

  private final Provider<LDSTGameRepository> ldstGameRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.lDSTHomeRepositoryProvider = lDSTHomeRepositoryProvider;
    this.ldstGameRepositoryProvider = ldstGameRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // No instance is cached here: each call builds a new view model, and each provider decides
    // whether its own value is shared.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), lDSTHomeRepositoryProvider.get(), ldstGameRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LDSTHomeRepository> lDSTHomeRepositoryProvider,
      Provider<LDSTGameRepository> ldstGameRepositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, cacheManagerProvider, lDSTHomeRepositoryProvider, ldstGameRepositoryProvider);
  }

  /**
   * Being static, it can build the view model directly from explicit dependencies without any
   * providers. The argument order matches the constructor.
   */
  public static HistoryViewModel newInstance(Context context, CacheManager cacheManager,
      LDSTHomeRepository lDSTHomeRepository, LDSTGameRepository ldstGameRepository) {
    return new HistoryViewModel(context, cacheManager, lDSTHomeRepository, ldstGameRepository);
  }
}
