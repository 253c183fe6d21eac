/*
 * A Dagger factory that builds a BCRWidgetViewModel from five providers. create stores the
 * providers, and get pulls one value from each and hands them to newInstance, which calls the view
 * model constructor. The QualifierMetadata records that a dependency is requested under the
 * Isolated qualifier.
 */
package com.component.baccarat.presenter.widget;

import com.component.baccarat.data.manager.BCRGameWssManager;
import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.wss.LivestreamGameAuthSource;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.component.common.data.di.Isolated"})
@DaggerGenerated
public final class BCRWidgetViewModel_Factory implements Factory<BCRWidgetViewModel> {
   // Held for the factory's lifetime. Every get call asks each provider again, so whether
   // instances are shared depends on how those providers are bound.
   private final Provider<CacheManager> cacheManagerProvider;
   private final Provider<BCRGameWssManager> gameWssManagerProvider;
   private final Provider<LivestreamGameAuthSource> gameAuthSourceProvider;
   private final Provider<ChipConfigManager> settingManagerProvider;
   private final Provider<FetchHostRepository> fetchHostRepositoryProvider;

   // Private, so instances come only through create.
   private BCRWidgetViewModel_Factory(Provider<CacheManager> cacheManagerProvider, Provider<BCRGameWssManager> gameWssManagerProvider, Provider<LivestreamGameAuthSource> gameAuthSourceProvider, Provider<ChipConfigManager> settingManagerProvider, Provider<FetchHostRepository> fetchHostRepositoryProvider) {
      this.cacheManagerProvider = cacheManagerProvider;
      this.gameWssManagerProvider = gameWssManagerProvider;
      this.gameAuthSourceProvider = gameAuthSourceProvider;
      this.settingManagerProvider = settingManagerProvider;
      this.fetchHostRepositoryProvider = fetchHostRepositoryProvider;
   }

   @Override
   public BCRWidgetViewModel get() {
      // The providers are read left to right in the order newInstance expects: cache manager, wss
      // manager, auth source, chip config, host repository.
      return newInstance(this.cacheManagerProvider.get(), this.gameWssManagerProvider.get(), this.gameAuthSourceProvider.get(), this.settingManagerProvider.get(), this.fetchHostRepositoryProvider.get());
   }

   public static BCRWidgetViewModel_Factory create(Provider<CacheManager> provider, Provider<BCRGameWssManager> provider1, Provider<LivestreamGameAuthSource> provider2, Provider<ChipConfigManager> provider3, Provider<FetchHostRepository> provider4) {
      return new BCRWidgetViewModel_Factory(provider, provider1, provider2, provider3, provider4);
   }

   // Static, so code that already holds the five dependencies can build the view model without any
   // providers.
   public static BCRWidgetViewModel newInstance(CacheManager manager, BCRGameWssManager manager1, LivestreamGameAuthSource source, ChipConfigManager manager2, FetchHostRepository repository) {
      return new BCRWidgetViewModel(manager, manager1, source, manager2, repository);
   }
}
