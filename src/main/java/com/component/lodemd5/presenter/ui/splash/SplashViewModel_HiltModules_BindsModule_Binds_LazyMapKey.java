/*
 * Holds the class-name string used as the lazy map key for the BindsModule binding.
 */
package com.component.lodemd5.presenter.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  /**
   * Must exactly match SplashViewModel's fully qualified name, or the map entry gets a different
   * key.
   */
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.splash.SplashViewModel";
}
