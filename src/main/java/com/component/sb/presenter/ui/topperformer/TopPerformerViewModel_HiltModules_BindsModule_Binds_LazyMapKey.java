package com.component.sb.presenter.ui.topperformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class TopPerformerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TopPerformerViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name, because the lazy class key is
   * matched by this string rather than by a class reference.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.topperformer.TopPerformerViewModel";
}
