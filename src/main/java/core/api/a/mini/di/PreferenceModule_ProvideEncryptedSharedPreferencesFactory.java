/*
 * Creates the SharedPreferences bound under the encrypted-preferences qualifier by passing the
 * Application to PreferenceModule.provideEncryptedSharedPreferences. The auth and host disk source
 * bindings take their encrypted store from this binding.
 */
package core.api.a.mini.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.api.a.mini.data.EncryptedPreferences")
@DaggerGenerated
public final class PreferenceModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Application is the only input, and it is resolved each time get() is called.
   */
  private final Provider<Application> applicationProvider;

  private PreferenceModule_ProvideEncryptedSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Without any caching in this class, each call asks the module to produce the preferences
    // again.
    return provideEncryptedSharedPreferences(applicationProvider.get());
  }

  public static PreferenceModule_ProvideEncryptedSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvideEncryptedSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Application application) {
    // This throws a NullPointerException if the module yields null, so a null store cannot be
    // injected.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideEncryptedSharedPreferences(application));
  }
}
