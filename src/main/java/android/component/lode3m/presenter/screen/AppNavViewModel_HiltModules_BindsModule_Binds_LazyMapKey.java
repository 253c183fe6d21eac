/*
 * Holds the BindsModule map key as a string: lazyClassKeyName is AppNavViewModel's fully qualified
 * name, and keepFieldType ties that string to the class type.
 */
package android.component.lode3m.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppNavViewModel keepFieldType;

  public static String lazyClassKeyName = "android.component.lode3m.presenter.screen.AppNavViewModel";
}
