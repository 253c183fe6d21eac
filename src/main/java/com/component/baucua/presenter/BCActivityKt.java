/*
 * Declares the static composition local that carries the PlayerEffectManager through the Compose
 * tree. Its default comes from ProvidedValueSupplier(1), which calls requirePlayerEffectManager
 * and therefore throws unless a value is provided higher in the tree.
 */
package com.component.baucua.presenter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.component.common.data.manager.sound.PlayerEffectManager;

public final class BCActivityKt {
    private static final ProvidableCompositionLocal<PlayerEffectManager> LocalPlayerEffectManager = CompositionLocalKt.staticCompositionLocalOf(new ProvidedValueSupplier(1));

    // Default value of the composition local: fails when no manager was provided.
    private static final PlayerEffectManager LocalPlayerEffectManager$lambda$0() {
        throw new IllegalStateException("PlayerEffectManager not provided");
    }

    /**
     * Reading the local with no provider therefore fails at once rather than handing out null.
     */
    public static PlayerEffectManager requirePlayerEffectManager() {
        return LocalPlayerEffectManager$lambda$0();
    }

    public static final ProvidableCompositionLocal<PlayerEffectManager> getLocalPlayerEffectManager() {
        return LocalPlayerEffectManager;
    }
}
