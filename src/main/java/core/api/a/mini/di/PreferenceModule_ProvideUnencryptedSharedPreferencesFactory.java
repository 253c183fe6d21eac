/*
 * Creates the SharedPreferences bound under the unencrypted-preferences qualifier from the
 * Application via PreferenceModule. It shares the SharedPreferences type with the encrypted
 * binding, and only the qualifier tells the two apart.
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
@QualifierMetadata("core.api.a.mini.data.UnencryptedPreferences")
@DaggerGenerated
public final class PreferenceModule_ProvideUnencryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Application is resolved lazily, on every get(), and is not captured when the factory is
   * created.
   */
  private final Provider<Application> applicationProvider;

  private PreferenceModule_ProvideUnencryptedSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each invocation delegates to the static method with a freshly resolved Application.
    return provideUnencryptedSharedPreferences(applicationProvider.get());
  }

  public static PreferenceModule_ProvideUnencryptedSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvideUnencryptedSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideUnencryptedSharedPreferences(Application application) {
    // A null from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideUnencryptedSharedPreferences(application));
  }
}
