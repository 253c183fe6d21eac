/*
 * Holds the class-name string for the BindsModule LazyClassKey; it must equal BCRWidgetViewModel's
 * fully qualified name. keepFieldType keeps that type referenced.
 */
package com.component.baccarat.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BCRWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.component.baccarat.presenter.widget.BCRWidgetViewModel";
   @KeepFieldType
   static BCRWidgetViewModel keepFieldType;
}
