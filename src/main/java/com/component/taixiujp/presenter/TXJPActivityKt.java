/*
 * Holds the static composition local through which composables obtain a PlayerEffectManager, plus
 * a helper that throws IllegalStateException when called.
 */
package com.component.taixiujp.presenter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.sicbo.presenter.ui.home.HomeScreenLambda;

public final class TXJPActivityKt {

    /**
     * With staticCompositionLocalOf, changing the provided value recomposes the whole providing
     * subtree instead of tracking individual readers.
     */
    private static final ProvidableCompositionLocal<PlayerEffectManager> LocalPlayerEffectManager = CompositionLocalKt.staticCompositionLocalOf(new HomeScreenLambda(19));

    private static final PlayerEffectManager LocalPlayerEffectManager$lambda$0() {
        // Always throws and never returns a manager.
        throw new IllegalStateException("PlayerEffectManager not provided");
    }

    // Default value of LocalPlayerEffectManager; fails when no manager was provided.
    public static PlayerEffectManager defaultPlayerEffectManager() {
        return LocalPlayerEffectManager$lambda$0();
    }

    public static final ProvidableCompositionLocal<PlayerEffectManager> getLocalPlayerEffectManager() {
        return LocalPlayerEffectManager;
    }
}
