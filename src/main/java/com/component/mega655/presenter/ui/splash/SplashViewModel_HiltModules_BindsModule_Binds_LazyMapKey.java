/*
 * Holds the view model's class name as a string for BindsModule's lazy class key, plus a typed
 * field naming SplashViewModel.
 */
package com.component.mega655.presenter.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.splash.SplashViewModel";
    @KeepFieldType
    static SplashViewModel keepFieldType;
}
