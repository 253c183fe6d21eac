/*
 * Class-name holder for the KeyModule's lazy key. The annotated field keeps GameLoadingViewModel
 * referenced so that type is retained.
 */
package org.calmebex.cocos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.calmebex.cocos.GameLoadingViewModel";

  @KeepFieldType
  static GameLoadingViewModel gameLoadingViewModel;
}
