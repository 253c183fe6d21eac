/*
 * Supplies the class-name key for the key module's lazy map entry, matching the binds module's
 * key; the string must stay equal to ChatViewModel's fully qualified name.
 */
package com.component.sb.presenter.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.chat.ChatViewModel";

  @KeepFieldType
  static ChatViewModel keepFieldType;
}
