/*
 * Dagger factory for the singleton BCHomeApi: get takes a CacheManager from the injected provider
 * and passes it to NetworkModule.provideHomeNetworkApi. The static create and
 * provideHomeNetworkApi methods let generated components either hold a factory or call the module
 * method directly.
 */
package com.component.baucua.network.di;

import com.component.baucua.network.ktor.home.BCHomeApi;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHomeNetworkApiFactory implements Factory<BCHomeApi> {
  private final Provider<CacheManager> cacheManagerProvider;

  private NetworkModule_ProvideHomeNetworkApiFactory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BCHomeApi get() {
    return provideHomeNetworkApi(cacheManagerProvider.get());
  }

  public static NetworkModule_ProvideHomeNetworkApiFactory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new NetworkModule_ProvideHomeNetworkApiFactory(cacheManagerProvider);
  }

  public static BCHomeApi provideHomeNetworkApi(CacheManager cacheManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeNetworkApi(cacheManager));
  }
}
