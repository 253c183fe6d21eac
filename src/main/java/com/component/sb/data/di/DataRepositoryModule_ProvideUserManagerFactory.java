/*
 * Builds the UserManager binding by pulling one instance from each of six providers and passing
 * them to DataRepositoryModule.INSTANCE.provideUserManager. Callers use create() to wrap the
 * providers, then get() for each request; the static provideUserManager can also be called
 * directly with ready-made dependencies. The factory keeps no result of its own, so each get()
 * asks every provider again. A null from the module method is rejected with a NullPointerException
 * instead of being handed out.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.garvelia.CacheManager2;

import settings.SettingRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideUserManagerFactory implements Factory<UserManager> {
  /**
   * The six provider fields are final and set only in the constructor; their order matches the
   * parameter order of provideUserManager.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<SBHomeRepository> sbHomeRepositoryProvider;

  private final Provider<HotRepository> hotRepositoryProvider;

  private final Provider<CacheManager2> cacheManagerProvider;

  /**
   * Private so that instances are made only through create().
   */
  private DataRepositoryModule_ProvideUserManagerFactory(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<HotRepository> hotRepositoryProvider,
      Provider<CacheManager2> cacheManagerProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.sbHomeRepositoryProvider = sbHomeRepositoryProvider;
    this.hotRepositoryProvider = hotRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order before
   * the module method runs; if any provider throws, the module method is not called.
   */
  @Override
  public UserManager get() {
    return provideUserManager(settingRepositoryProvider.get(), appSettingRepositoryProvider.get(), sbCacheManagerProvider.get(), sbHomeRepositoryProvider.get(), hotRepositoryProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is built until get() runs.
   */
  public static DataRepositoryModule_ProvideUserManagerFactory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<SBHomeRepository> sbHomeRepositoryProvider,
      Provider<HotRepository> hotRepositoryProvider,
      Provider<CacheManager2> cacheManagerProvider) {
    return new DataRepositoryModule_ProvideUserManagerFactory(settingRepositoryProvider, appSettingRepositoryProvider, sbCacheManagerProvider, sbHomeRepositoryProvider, hotRepositoryProvider, cacheManagerProvider);
  }

  /**
   * Passes its arguments through unchanged to the module, and
   * Preconditions.checkNotNullFromProvides throws if the module returns null.
   */
  public static UserManager provideUserManager(SettingRepository settingRepository,
      AppSettingRepository appSettingRepository, SBCacheManager sbCacheManager,
      SBHomeRepository sbHomeRepository, HotRepository hotRepository,
      CacheManager2 cacheManager) {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideUserManager(settingRepository, appSettingRepository, sbCacheManager, sbHomeRepository, hotRepository, cacheManager));
  }
}
