/*
 * Key holder for the KeyModule entry, built like the BindsModule one: its lazyClassKeyName names
 * AppNavViewModel, so both maps use the same class key.
 */
package android.component.lode3m.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppNavViewModel keepFieldType;

  public static String lazyClassKeyName = "android.component.lode3m.presenter.screen.AppNavViewModel";
}
