/*
 * Supplies a no-argument callback that hands the captured navigation controller and finish
 * callback to one of two splash-screen helpers, and returns whatever that helper returns. Selector
 * 0 uses this package's helper, and any other value uses the one in the mega655 splash package.
 */
package com.component.mega645.presenter.ui.splash;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

// Shared splash callback; the selector picks which game's splash screen handles it.
public final class SplashScreenLambda implements Function0 {
    public final int selector;
    public final NavHostController navController;
    public final Function0 onFinished;

    public SplashScreenLambda(NavHostController navHostController, Function0 onFinished, int selector) {
        this.selector = selector;
        this.navController = navHostController;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SplashScreenKt.navigateBackThenInvoke(this.navController, this.onFinished);
            default:
                return com.component.mega655.presenter.ui.splash.SplashScreenKt.navigateBackThenInvoke(this.navController, this.onFinished);
        }
    }
}
