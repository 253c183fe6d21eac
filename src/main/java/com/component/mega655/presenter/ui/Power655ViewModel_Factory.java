/*
 * Builds Power655ViewModel for the dependency graph from three providers: user manager, cache
 * manager and action manager. The factory stores the providers rather than the values, so each get
 * call asks every provider again and passes the results to newInstance in constructor order.
 * create is the only way to build the factory. newInstance lets callers build the view model
 * directly from dependencies they already hold.
 */
package com.component.mega655.presenter.ui;

import com.component.mega655.data.manager.Power655ActionManager;
import com.component.mega655.data.manager.UserManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
public final class Power655ViewModel_Factory implements Factory<Power655ViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Power655ActionManager> power655ActionManagerProvider;

  private Power655ViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Power655ActionManager> power655ActionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.power655ActionManagerProvider = power655ActionManagerProvider;
  }

  @Override
  public Power655ViewModel get() {
    // Whether these calls return new or shared objects depends on each provider's scope, not on
    // this factory.
    return newInstance(userManagerProvider.get(), cacheManagerProvider.get(), power655ActionManagerProvider.get());
  }

  public static Power655ViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Power655ActionManager> power655ActionManagerProvider) {
    return new Power655ViewModel_Factory(userManagerProvider, cacheManagerProvider, power655ActionManagerProvider);
  }

  public static Power655ViewModel newInstance(UserManager userManager, CacheManager cacheManager,
      Power655ActionManager power655ActionManager) {
    return new Power655ViewModel(userManager, cacheManager, power655ActionManager);
  }
}
