/*
 * Dagger factory that obtains the HostDiskSource from DataRepositoryModule, passing it one
 * SharedPreferences instance. The qualifier metadata names Power655Host and EncryptedPreferences
 * as the qualifiers involved in this binding. get() resolves the preferences on each call and
 * forwards them to the module's shared INSTANCE. Singleton scope is only recorded as metadata, so
 * keeping one disk source is up to the component.
 */
package com.component.mega655.di;

import android.content.SharedPreferences;

import com.component.mega655.data.repository.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.component.mega655.di.qualifier.Power655Host",
    "core.api.a.mini.data.EncryptedPreferences"
})
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostDiskSource$mega655_productionReleaseFactory implements Factory<HostDiskSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideHostDiskSource$mega655_productionReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostDiskSource get() {
    return provideHostDiskSource$mega655_productionRelease(sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideHostDiskSource$mega655_productionReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideHostDiskSource$mega655_productionReleaseFactory(sharedPreferencesProvider);
  }

  public static HostDiskSource provideHostDiskSource$mega655_productionRelease(
      SharedPreferences sharedPreferences) {
    // The module's result is null-checked, so a null disk source fails at once instead of at first
    // use.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostDiskSource$mega655_productionRelease(sharedPreferences));
  }
}
