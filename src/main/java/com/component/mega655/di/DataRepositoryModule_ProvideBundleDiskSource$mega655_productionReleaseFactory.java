/*
 * Dagger factory that obtains the BundleDiskSource from DataRepositoryModule's provides method,
 * which takes two SharedPreferences instances. The qualifier metadata names an encrypted and an
 * unencrypted preferences qualifier, matching the two providers. get() resolves both providers and
 * delegates to the static provide method, which forwards to the module's shared INSTANCE and
 * checks the result for null. Singleton scope is only metadata here, so caching is applied by the
 * component.
 */
package com.component.mega655.di;

import android.content.SharedPreferences;

import com.component.mega655.data.repository.BundleDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"core.api.a.mini.data.EncryptedPreferences", "core.api.a.mini.data.UnencryptedPreferences"})
@DaggerGenerated
public final class DataRepositoryModule_ProvideBundleDiskSource$mega655_productionReleaseFactory implements Factory<BundleDiskSource> {
  // Supplies the encrypted preferences, which are passed first, so the two providers must not be
  // swapped when this factory is created.
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  // Supplies the plain preferences, which are passed as the second argument.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DataRepositoryModule_ProvideBundleDiskSource$mega655_productionReleaseFactory(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BundleDiskSource get() {
    return provideBundleDiskSource$mega655_productionRelease(encryptedSharedPreferencesProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataRepositoryModule_ProvideBundleDiskSource$mega655_productionReleaseFactory create(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataRepositoryModule_ProvideBundleDiskSource$mega655_productionReleaseFactory(encryptedSharedPreferencesProvider, sharedPreferencesProvider);
  }

  public static BundleDiskSource provideBundleDiskSource$mega655_productionRelease(
      SharedPreferences encryptedSharedPreferences, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // provides method not marked nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideBundleDiskSource$mega655_productionRelease(encryptedSharedPreferences, sharedPreferences));
  }
}
