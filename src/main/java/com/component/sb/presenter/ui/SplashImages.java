/*
 * A singleton for splash-screen images that holds only a private folder name and exposes no asset
 * path constants or getters.
 */
package com.component.sb.presenter.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SplashImages {
    public static final int $stable = 0;
    public static final SplashImages INSTANCE = new SplashImages();
    
    private static final String path = "splash";
    
    private SplashImages() {
    }
}
