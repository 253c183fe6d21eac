/*
 * Holds the fully qualified OutrightViewModel class name used as the lazy class key for
 * KeyModule.provide, plus a typed static field that keeps that class referenced.
 */
package com.component.sb.presenter.widget.outright;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OutrightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OutrightViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.component.sb.presenter.widget.outright.OutrightViewModel";
}
