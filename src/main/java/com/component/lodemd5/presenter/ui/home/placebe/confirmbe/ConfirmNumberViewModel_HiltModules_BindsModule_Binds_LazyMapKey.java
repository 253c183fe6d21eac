/*
 * Records the class key of ConfirmNumberViewModel as a name string for the lazy map entry bound by
 * BindsModule, alongside a static field of the view model type that is marked to be kept.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ConfirmNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel";
}
