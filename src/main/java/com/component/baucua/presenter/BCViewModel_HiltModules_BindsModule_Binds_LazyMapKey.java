package com.component.baucua.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This string must equal BCViewModel's fully qualified name, or the lazy map key will not match.
 */
@IdentifierNameString
@DaggerGenerated
public final class BCViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the fully-qualified name of the type used as the key of the
   * {@link dagger.multibindings.LazyClassKey} annotation.
   */
  public static String lazyClassKeyName = "com.component.baucua.presenter.BCViewModel";

  /**
   * Keeps a reference to the BCViewModel type for generated code.
   */
  @KeepFieldType
  static BCViewModel keepFieldType;
}
