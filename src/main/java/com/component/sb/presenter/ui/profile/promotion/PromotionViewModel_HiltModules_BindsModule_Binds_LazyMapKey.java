/*
 * Keeps the PromotionViewModel class name as a string for the BindsModule lazy map key, with a
 * field of that type marked KeepFieldType so the class stays under that name.
 */
package com.component.sb.presenter.ui.profile.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.profile.promotion.PromotionViewModel";
}
