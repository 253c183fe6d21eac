/*
 * Events that the home screen emits, with NavigateBack as a stateless singleton event.
 */
package com.component.rongho.presenter.home;

import androidx.compose.runtime.internal.StabilityInferred;

public interface HomeEvent {
   @StabilityInferred(
      parameters = 1
   )
   public static final class NavigateBack implements HomeEvent {
      public static final int $stable = 0;
      public static final NavigateBack INSTANCE = new NavigateBack();

      private NavigateBack() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Every NavigateBack counts as equal, which is consistent with its constant hash code,
            // even if a second instance somehow exists.
            return !(other instanceof NavigateBack) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -999484575;
      }

      @Override
      public String toString() {
         return "NavigateBack";
      }
   }
}
