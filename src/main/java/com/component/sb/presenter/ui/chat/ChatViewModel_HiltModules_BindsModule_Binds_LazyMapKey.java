/*
 * Supplies the class-name key for the lazy map binding of ChatViewModel; the string must equal the
 * class's fully qualified name, so moving or renaming the class means updating it.
 */
package com.component.sb.presenter.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.chat.ChatViewModel";

  @KeepFieldType
  static ChatViewModel keepFieldType;
}
