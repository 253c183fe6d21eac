/*
 * Builds HistoryViewModel instances for dependency injection: create wraps three providers, and
 * each get call takes a Context, a CacheManager and an LD3MHomeRepository from them and hands them
 * to newInstance. Each call therefore yields a new view model.
 */
package android.component.lode3m.presenter.ui.history;

import android.component.lode3m.data.repository.LD3MHomeRepository;
import android.content.Context;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope, so nothing here caches a result; the qualifier metadata lists
 * the qualifiers on the injected bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "android.component.lode3m.di.qualifier.LD3MHost"
})
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<LD3MHomeRepository> ld3MHomeRepositoryProvider;

  // Private, so instances come only from create.
  private HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MHomeRepository> ld3MHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.ld3MHomeRepositoryProvider = ld3MHomeRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The providers are asked again on every call, in constructor-parameter order, which is the
    // order newInstance takes them in.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), ld3MHomeRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<LD3MHomeRepository> ld3MHomeRepositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, cacheManagerProvider, ld3MHomeRepositoryProvider);
  }

  // Static entry that skips the providers, for a caller that already holds the three dependencies.
  public static HistoryViewModel newInstance(Context context, CacheManager cacheManager,
      LD3MHomeRepository ld3MHomeRepository) {
    return new HistoryViewModel(context, cacheManager, ld3MHomeRepository);
  }
}
