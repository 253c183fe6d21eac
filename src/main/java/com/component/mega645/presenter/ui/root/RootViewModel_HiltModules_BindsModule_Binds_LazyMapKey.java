/*
 * Keeps the fully qualified class name used as the lazy class key for the BindsModule entry as a
 * string, so the key needs no class loading. The typed keepFieldType field keeps RootViewModel
 * present under shrinking, so the name stays valid.
 */
package com.component.mega645.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.component.mega645.presenter.ui.root";

  private static final String DEFERRED_TYPE = "RootViewModel";

  @KeepFieldType
  static RootViewModel keepFieldType;

  /**
   * Produces "com.component.mega645.presenter.ui.root.RootViewModel" from the package, a dot and
   * the simple name.
   */
  public static String lazyClassKeyName = PACKAGE + "." + DEFERRED_TYPE;
}
