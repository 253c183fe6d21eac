/*
 * Holds LD3MViewModel's fully qualified name as the lazy map key for the BindsModule binding.
 * IdentifierNameString lets a code shrinker rewrite the string if the class is renamed, and the
 * KeepFieldType field keeps the class referenced so the name stays valid.
 */
package android.component.lode3m.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LD3MViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "android.component.lode3m.presenter.LD3MViewModel";

  @KeepFieldType
  static LD3MViewModel keepFieldType;
}
