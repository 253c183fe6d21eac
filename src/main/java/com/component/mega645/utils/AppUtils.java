/*
 * Holds constants for the game's downloadable asset bundle: the local folder name, the bundle
 * address and an integer version number.
 */
package com.component.mega645.utils;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AppUtils {
    public static final int $stable = 0;
    public static final AppUtils INSTANCE = new AppUtils();
    public static final String MEGA_ASSET_FOLDER = "mega645";
    /**
     * The bundle URL, read as the field (Kotlin callers) or through getMEGA_ASSET_URL.
     */
    public static final String MEGA_ASSET_URL = "https://cdn.games.example/minigames/bundle/mega645_asset.zip";
    /**
     * Kept as a plain int constant, so callers compare it numerically.
     */
    public static final int MEGA_ASSET_VERSION = 1;

    private AppUtils() {
    }

    public final String getMEGA_ASSET_URL() {
        return MEGA_ASSET_URL;
    }
}
