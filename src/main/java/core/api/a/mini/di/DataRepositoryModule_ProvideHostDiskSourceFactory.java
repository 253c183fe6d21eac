/*
 * Produces a HostDiskSource from one SharedPreferences instance via DataRepositoryModule. Its
 * qualifier metadata lists only the encrypted-preferences qualifier, so this binding depends on
 * the encrypted store alone.
 */
package core.api.a.mini.di;

import android.content.SharedPreferences;

import core.api.a.mini.data.HostDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.api.a.mini.data.EncryptedPreferences")
@DaggerGenerated
public final class DataRepositoryModule_ProvideHostDiskSourceFactory implements Factory<HostDiskSource> {
  /**
   * This is the sole preference input, and it is resolved each time get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideHostDiskSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostDiskSource get() {
    // The provider result goes straight to the static method, which keeps the module call path the
    // same whether or not a provider is used.
    return provideHostDiskSource(sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideHostDiskSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideHostDiskSourceFactory(sharedPreferencesProvider);
  }

  public static HostDiskSource provideHostDiskSource(SharedPreferences preferences) {
    // A null from the module raises a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideHostDiskSource(preferences));
  }
}
