/*
 * Declares a static composition local for PlayerEffectManager. Its default factory throws
 * IllegalStateException, so a composable that reads it outside a matching provider fails at once
 * and never gets null.
 */
package com.component.xocdia.presenter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.component.common.data.manager.sound.PlayerEffectManager;

public final class XDActivityKt {
   /**
    * staticCompositionLocalOf reads are not tracked, so changing the provided value recomposes the
    * whole providing subtree.
    */
   private static final ProvidableCompositionLocal<PlayerEffectManager> LocalPlayerEffectManager = CompositionLocalKt.staticCompositionLocalOf(XDActivityKt::LocalPlayerEffectManager$lambda$0);

   private static final PlayerEffectManager LocalPlayerEffectManager$lambda$0() {
      throw new IllegalStateException("PlayerEffectManager not provided".toString());
   }

   public static final ProvidableCompositionLocal<PlayerEffectManager> getLocalPlayerEffectManager() {
      return LocalPlayerEffectManager;
   }
}
