/*
 * Dagger-generated key holder for BaseChatViewModel; keepFieldType keeps a reference to that type,
 * without any class-name string.
 */
package com.solbenix.management.core.game.chat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BaseChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;

  @KeepFieldType
  static BaseChatViewModel keepFieldType;
}
