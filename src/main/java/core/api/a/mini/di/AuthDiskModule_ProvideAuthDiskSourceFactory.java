/*
 * Builds an AuthGameDiskSource for injection by resolving two SharedPreferences providers and
 * passing both to AuthDiskModule.provideAuthDiskSource. The factory holds no instance itself, so
 * each get() resolves both providers and calls the module again. The static provideAuthDiskSource
 * lets callers skip the providers entirely.
 */
package core.api.a.mini.di;

import android.content.SharedPreferences;

import core.api.a.mini.data.AuthGameDiskSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"core.api.a.mini.data.EncryptedPreferences", "core.api.a.mini.data.UnencryptedPreferences"})
@DaggerGenerated
public final class AuthDiskModule_ProvideAuthDiskSourceFactory implements Factory<AuthGameDiskSource> {
  // Resolved first in get() and passed as the first argument. Both providers have the same type,
  // so swapping them would still compile but would give the module the wrong preference store.
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AuthDiskModule_ProvideAuthDiskSourceFactory(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthGameDiskSource get() {
    // Evaluation order is left to right, so the encrypted store is resolved before the other one.
    return provideAuthDiskSource(encryptedSharedPreferencesProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthDiskModule_ProvideAuthDiskSourceFactory create(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthDiskModule_ProvideAuthDiskSourceFactory(encryptedSharedPreferencesProvider, sharedPreferencesProvider);
  }

  public static AuthGameDiskSource provideAuthDiskSource(
      SharedPreferences encryptedPreferences, SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // disk source never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AuthDiskModule.INSTANCE.provideAuthDiskSource(encryptedPreferences, preferences));
  }
}
