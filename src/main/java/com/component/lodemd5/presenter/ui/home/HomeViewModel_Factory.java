/*
 * Dagger factory that builds a HomeViewModel from an LDMD5WssManager supplied by a provider.
 * create wraps the provider, and get pulls a manager and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.component.lodemd5.presenter.ui.home;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LDMD5WssManager> wssManagerProvider;

  private HomeViewModel_Factory(Provider<LDMD5WssManager> wssManagerProvider) {
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked on every get and a new view model is constructed each time; this
    // factory caches nothing.
    return newInstance(wssManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<LDMD5WssManager> wssManagerProvider) {
    return new HomeViewModel_Factory(wssManagerProvider);
  }

  public static HomeViewModel newInstance(LDMD5WssManager wssManager) {
    return new HomeViewModel(wssManager);
  }
}
