/*
 * Gives KeyModule the same class-name string and kept field as the BindsModule key, so both map
 * entries use one key for AuthenticationViewModel.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel";

  @KeepFieldType
  static AuthenticationViewModel authenticationViewModel;
}
