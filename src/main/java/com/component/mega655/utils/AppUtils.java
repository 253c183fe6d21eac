/*
 * Holds constants for an asset archive: a folder name, a zip URL and a version number of 1; the
 * private constructor leaves INSTANCE as the only object.
 */
package com.component.mega655.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AppUtils {
    public static final int $stable = 0;

    @NotNull
    public static final AppUtils INSTANCE = new AppUtils();

    @NotNull
    public static final String POWER_ASSET_FOLDER = "mega655";

    @NotNull
    public static final String POWER_ASSET_URL = "https://cdn.example/minigames/bundle/power655_asset.zip";
    public static final int POWER_ASSET_VERSION = 1;

    private AppUtils() {
    }
}
