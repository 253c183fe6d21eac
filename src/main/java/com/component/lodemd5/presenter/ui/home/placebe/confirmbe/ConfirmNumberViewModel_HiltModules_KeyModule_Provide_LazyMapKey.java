/*
 * Records the class key of ConfirmNumberViewModel as a name string for the lazy key set entry
 * added by KeyModule, alongside a static field of the view model type that is marked to be kept.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConfirmNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel";
}
