/*
 * Holds HomeViewModel's fully qualified name as the lazy class key string for the KeyModule
 * key-set entry. Its typed field keeps HomeViewModel's type referenced.
 */
package android.component.lode3m.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
