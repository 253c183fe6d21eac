/*
 * Dagger-generated holder for the lazy class map key of SoundViewModel; lazyClassKeyName gives the
 * class name as a string and keepFieldType keeps its type.
 */
package com.solbenix.management.core.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;

  public static String lazyClassKeyName = "com.solbenix.management.core.sound.SoundViewModel";

  @KeepFieldType
  static SoundViewModel keepFieldType;
}
