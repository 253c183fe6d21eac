/*
 * Supplies an AppSettingsDiskSource by taking a SharedPreferences from its provider and handing it
 * to DataRepositoryModule.INSTANCE. get() resolves the provider and delegates to the static
 * provide method, which callers may also use directly with a SharedPreferences they already hold.
 */
package com.component.sb.data.di;

import android.content.SharedPreferences;

import com.component.sb.domain.AppSettingsDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records singleton scope, but get() keeps no instance and calls the module
 * on every call. The qualifier names which SharedPreferences binding must fill the provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.api.a.mini.data.UnencryptedPreferences")
@DaggerGenerated
public final class DataRepositoryModule_ProvideAppSettingsDiskSourceFactory implements Factory<AppSettingsDiskSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideAppSettingsDiskSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSettingsDiskSource get() {
    // The provider is read on every get(), so the SharedPreferences comes from whatever that
    // provider returns at the time.
    return provideAppSettingsDiskSource(sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideAppSettingsDiskSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideAppSettingsDiskSourceFactory(sharedPreferencesProvider);
  }

  public static AppSettingsDiskSource provideAppSettingsDiskSource(
      SharedPreferences sharedPreferences) {
    // A null from the module makes this check throw instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideAppSettingsDiskSource(sharedPreferences));
  }
}
