package android.component.lode3m.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy map key name of {@link RootViewModel} for the key module.
 */
@DaggerGenerated
@IdentifierNameString()
public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType()
  static RootViewModel keepFieldType;

  /**
   * Must stay equal to RootViewModel's fully qualified class name; the key lookup resolves by this
   * string.
   */
  public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.root.RootViewModel";
}
