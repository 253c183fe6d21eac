package android.component.lode3m.presenter.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy map key name of {@link SplashViewModel} for the key module.
 */
@DaggerGenerated
@IdentifierNameString()
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType()
  static SplashViewModel keepFieldType;

  /**
   * Must stay equal to SplashViewModel's fully qualified class name, since the key lookup resolves
   * by this string.
   */
  public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.splash.SplashViewModel";
}
