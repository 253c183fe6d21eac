/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry.
 */
package com.component.lodemd5.presenter.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  /**
   * Must equal the key in the BindsModule map so that both entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.splash.SplashViewModel";
}
