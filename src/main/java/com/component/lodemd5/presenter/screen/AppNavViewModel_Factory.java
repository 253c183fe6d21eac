/*
 * Builds AppNavViewModel instances for the dependency graph. create wraps a provider of
 * LDMD5WssManager, and each get call pulls one manager from that provider and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.component.lodemd5.presenter.screen;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNavViewModel_Factory implements Factory<AppNavViewModel> {
  private final Provider<LDMD5WssManager> wssManagerProvider;

  private AppNavViewModel_Factory(Provider<LDMD5WssManager> wssManagerProvider) {
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public AppNavViewModel get() {
    // Every call builds a new view model; whether it shares a manager with earlier ones depends on
    // how the provider is scoped, since this class caches nothing.
    return newInstance(wssManagerProvider.get());
  }

  public static AppNavViewModel_Factory create(Provider<LDMD5WssManager> wssManagerProvider) {
    return new AppNavViewModel_Factory(wssManagerProvider);
  }

  // Static and provider-free, so code that already holds a manager can build the view model
  // directly.
  public static AppNavViewModel newInstance(LDMD5WssManager wssManager) {
    return new AppNavViewModel(wssManager);
  }
}
