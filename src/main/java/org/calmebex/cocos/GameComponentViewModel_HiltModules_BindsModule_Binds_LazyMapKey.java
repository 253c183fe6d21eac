/*
 * Holds the ViewModel's fully qualified class name as the string behind the lazy class key. The
 * @KeepFieldType field keeps that type referenced when the app is shrunk.
 */
package org.calmebex.cocos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.calmebex.cocos.GameComponentViewModel";

  @KeepFieldType
  static GameComponentViewModel gameComponentViewModel;
}
