/*
 * Holds the class-name string that Dagger's lazy class key uses for GuideViewModel, plus a typed
 * field that keeps that class referenced.
 */
package com.component.sb.presenter.ui.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GuideViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.guide.GuideViewModel";
}
