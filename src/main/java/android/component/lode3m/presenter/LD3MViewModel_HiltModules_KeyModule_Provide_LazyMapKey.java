/*
 * Stores LD3MViewModel's fully qualified name as the lazy key for KeyModule's key-set entry. The
 * annotations let a shrinker keep the string in step with the class name and keep the referenced
 * type, as for the BindsModule key.
 */
package android.component.lode3m.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LD3MViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "android.component.lode3m.presenter.LD3MViewModel";

  @KeepFieldType
  static LD3MViewModel keepFieldType;
}
