/*
 * Gives the graph a HostDiskSource built from a SharedPreferences, using
 * DataRepositoryModule.INSTANCE. get() resolves the stored provider and routes the value through
 * the static provide method, which null-checks the module result.
 */
package com.component.sb.data.di;

import android.content.SharedPreferences;

import com.component.sb.domain.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier names the SharedPreferences binding that must be supplied. The singleton scope is
 * only recorded here, and get() itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.api.a.mini.data.EncryptedPreferences")
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostDiskSourceFactory implements Factory<HostDiskSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideHostDiskSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostDiskSource get() {
    // Reads the provider on every call, so the preferences object is whatever the provider
    // currently yields.
    return provideHostDiskSource(sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideHostDiskSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideHostDiskSourceFactory(sharedPreferencesProvider);
  }

  public static HostDiskSource provideHostDiskSource(SharedPreferences sharedPreferences) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostDiskSource(sharedPreferences));
  }
}
