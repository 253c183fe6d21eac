/*
 * Supplies a HostDiskSource to the dependency graph by taking a SharedPreferences from its
 * provider and passing it to DataRepositoryModule.INSTANCE, which builds the source. create() only
 * stores the preferences provider, and get() resolves it on every call. The static provide method
 * does the actual build, so a caller that already holds a SharedPreferences can use it without a
 * provider.
 */
package com.component.mega645.di;

import android.content.SharedPreferences;

import com.component.mega645.data.repository.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope and the qualifiers listed here are only recorded as metadata. get() itself
 * caches nothing, so any single-instance behavior has to come from the component that wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.component.mega645.di.qualifier.Mega645Host", "core.api.a.mini.data.EncryptedPreferences"})
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostDiskSource$mega645_productionReleaseFactory implements Factory<HostDiskSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideHostDiskSource$mega645_productionReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostDiskSource get() {
    return provideHostDiskSource$mega645_productionRelease(sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideHostDiskSource$mega645_productionReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideHostDiskSource$mega645_productionReleaseFactory(sharedPreferencesProvider);
  }

  public static HostDiskSource provideHostDiskSource$mega645_productionRelease(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // source never enters the graph.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostDiskSource$mega645_productionRelease(sharedPreferences));
  }
}
