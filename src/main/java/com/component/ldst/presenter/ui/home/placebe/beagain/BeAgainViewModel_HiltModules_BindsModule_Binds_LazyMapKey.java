/*
 * Holds the fully qualified name used as the lazy class key for the ViewModel-map binding, plus a
 * typed field that keeps the BeAgainViewModel type referenced.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BeAgainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel";

  @KeepFieldType
  static BeAgainViewModel keepFieldType;
}
