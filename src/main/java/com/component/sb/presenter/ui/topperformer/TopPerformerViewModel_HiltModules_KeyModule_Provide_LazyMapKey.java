package com.component.sb.presenter.ui.topperformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class TopPerformerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TopPerformerViewModel keepFieldType;

  /**
   * Must match the binds-module key string so that the key set and the view model map name the
   * same class.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.topperformer.TopPerformerViewModel";
}
