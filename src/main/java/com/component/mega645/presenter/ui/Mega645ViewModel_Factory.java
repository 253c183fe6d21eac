/*
 * Builds Mega645ViewModel for Dagger from three providers, one each for UserManager, CacheManager
 * and Mega645ActionManager. create stores the providers without resolving them. Each get call then
 * asks every provider for a value and passes the three to newInstance, which calls the constructor
 * in that same order.
 */
package com.component.mega645.presenter.ui;

import com.component.mega645.data.manager.Mega645ActionManager;
import com.component.mega645.data.manager.UserManager;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Mega645ViewModel_Factory implements Factory<Mega645ViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Mega645ActionManager> mega645ActionManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private Mega645ViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Mega645ActionManager> mega645ActionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.mega645ActionManagerProvider = mega645ActionManagerProvider;
  }

  @Override
  public Mega645ViewModel get() {
    // The providers are resolved on every call, so whether two view models share a manager depends
    // on how that manager's binding is scoped, not on this factory.
    return newInstance(userManagerProvider.get(), cacheManagerProvider.get(), mega645ActionManagerProvider.get());
  }

  public static Mega645ViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Mega645ActionManager> mega645ActionManagerProvider) {
    return new Mega645ViewModel_Factory(userManagerProvider, cacheManagerProvider, mega645ActionManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through any
   * provider.
   */
  public static Mega645ViewModel newInstance(UserManager userManager, CacheManager cacheManager,
      Mega645ActionManager mega645ActionManager) {
    return new Mega645ViewModel(userManager, cacheManager, mega645ActionManager);
  }
}
