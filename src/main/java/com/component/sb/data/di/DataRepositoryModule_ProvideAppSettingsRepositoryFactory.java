/*
 * Builds an AppSettingRepository from two dependencies, a disk source and a DispatcherManager,
 * through DataRepositoryModule.INSTANCE. create() stores both providers, and get() resolves them
 * and passes them on in that order. The static provide method is the single point where the module
 * is called and its result is null-checked.
 */
package com.component.sb.data.di;

import com.component.sb.domain.AppSettingRepository;
import com.component.sb.domain.AppSettingsDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatcher.DispatcherManager;

/**
 * The singleton scope here is only recorded; get() holds no cached repository and asks the module
 * again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideAppSettingsRepositoryFactory implements Factory<AppSettingRepository> {
  /**
   * Resolved first in get(), so it becomes the first argument of the module call.
   */
  private final Provider<AppSettingsDiskSource> settingsDiskSourceProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private DataRepositoryModule_ProvideAppSettingsRepositoryFactory(
      Provider<AppSettingsDiskSource> settingsDiskSourceProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.settingsDiskSourceProvider = settingsDiskSourceProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public AppSettingRepository get() {
    // Both providers are resolved anew on each call, and the disk source is fetched before the
    // dispatcher manager.
    return provideAppSettingsRepository(settingsDiskSourceProvider.get(), dispatcherManagerProvider.get());
  }

  public static DataRepositoryModule_ProvideAppSettingsRepositoryFactory create(
      Provider<AppSettingsDiskSource> settingsDiskSourceProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new DataRepositoryModule_ProvideAppSettingsRepositoryFactory(settingsDiskSourceProvider, dispatcherManagerProvider);
  }

  public static AppSettingRepository provideAppSettingsRepository(
      AppSettingsDiskSource settingsDiskSource, DispatcherManager dispatcherManager) {
    // Throws if the module returns null, so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideAppSettingsRepository(settingsDiskSource, dispatcherManager));
  }
}
