/*
 * Carries the lazy class key name string for the key-set binding of GuideViewModel, with a typed
 * field that keeps the class referenced.
 */
package com.component.sb.presenter.ui.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GuideViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.guide.GuideViewModel";
}
