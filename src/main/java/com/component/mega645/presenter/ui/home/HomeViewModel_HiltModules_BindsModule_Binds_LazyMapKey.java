/*
 * Holds the HomeViewModel class name as the string key for the lazy map binding. A static field of
 * the HomeViewModel type, marked @KeepFieldType, keeps that class referenced next to its name.
 */
package com.component.mega645.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
