/*
 * Declares the composition local that hands the activity's PlayerEffectManager to composables;
 * reading it with no ancestor providing a value throws, because its default factory throws
 * IllegalStateException.
 */
package com.component.baccarat.presenter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.component.common.data.manager.sound.PlayerEffectManager;

public final class BaccaratActivityKt {
   // The default value fails, so a PlayerEffectManager must always be provided.
   private static final ProvidableCompositionLocal<PlayerEffectManager> LocalPlayerEffectManager =
         CompositionLocalKt.staticCompositionLocalOf(() -> LocalPlayerEffectManager$lambda$0());

   private static final PlayerEffectManager LocalPlayerEffectManager$lambda$0() {
      throw new IllegalStateException("PlayerEffectManager not provided");
   }

   public static PlayerEffectManager currentPlayerEffectManager() {
      return LocalPlayerEffectManager$lambda$0();
   }

   /**
    * This is a static composition local, so reads are not tracked one by one, and providing a
    * different manager recomposes the whole subtree under the provider.
    */
   public static final ProvidableCompositionLocal<PlayerEffectManager> getLocalPlayerEffectManager() {
      return LocalPlayerEffectManager;
   }
}
