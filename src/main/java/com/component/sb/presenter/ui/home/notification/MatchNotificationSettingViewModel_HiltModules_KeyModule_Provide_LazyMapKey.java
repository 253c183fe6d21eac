/*
 * Names the view model's class key as a string for the key set, and pairs it with a typed static
 * field of that class. The string must match the view model's fully qualified name.
 */
package com.component.sb.presenter.ui.home.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MatchNotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel";

  @KeepFieldType
  static MatchNotificationSettingViewModel matchNotificationSettingViewModel;
}
