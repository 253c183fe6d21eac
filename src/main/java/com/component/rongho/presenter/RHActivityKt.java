/*
 * Declares a static composition local that carries a PlayerEffectManager through the Compose tree.
 * The value comes from an enclosing provider, and the getter exposes the local itself.
 */
package com.component.rongho.presenter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.mega655.presenter.ui.common.NoArgDispatchLambda;

public final class RHActivityKt {
   /**
    * staticCompositionLocalOf does not track which composables read the value. Providing a new
    * value therefore recomposes the whole provided subtree.
    */
   private static final ProvidableCompositionLocal<PlayerEffectManager> LocalPlayerEffectManager = CompositionLocalKt.staticCompositionLocalOf(new NoArgDispatchLambda(22));

   public static final ProvidableCompositionLocal<PlayerEffectManager> getLocalPlayerEffectManager() {
      return LocalPlayerEffectManager;
   }

   /**
    * Its only statement throws, so a read that finds no provider fails with this message.
    */
   private static final PlayerEffectManager LocalPlayerEffectManager$lambda$0() {
      throw new IllegalStateException("PlayerEffectManager not provided");
   }

   // Default value of LocalPlayerEffectManager; always throws when nothing was provided.
   public static PlayerEffectManager defaultPlayerEffectManager() {
      return LocalPlayerEffectManager$lambda$0();
   }
}
