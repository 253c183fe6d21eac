/*
 * Holds the name key for BindsModule's lazy class-key map entry. The string must equal
 * SplashViewModel's fully qualified name, since lazy class keys match by name, and the typed field
 * keeps that class referenced.
 */
package com.component.mega645.presenter.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static SplashViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega645.presenter.ui.splash.SplashViewModel";
}
