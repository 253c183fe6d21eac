/*
 * Dagger-generated holder for the lazy class map key of BaseChatViewModel; lazyClassKeyName gives
 * the class name as a string and keepFieldType keeps a reference to the type.
 */
package com.solbenix.management.core.game.chat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BaseChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;

  public static String lazyClassKeyName = "com.solbenix.management.core.game.chat.ui.BaseChatViewModel";

  @KeepFieldType
  static BaseChatViewModel keepFieldType;
}
