/*
 * Events that the home screen emits; NavigateBack is a stateless singleton event.
 */
package com.component.baccarat.presenter.home;

import androidx.compose.runtime.internal.StabilityInferred;

public interface HomeEvent {
   @StabilityInferred(parameters = 1)
   public static final class NavigateBack implements HomeEvent {
      public static final int $stable = 0;
      public static final HomeEvent.NavigateBack INSTANCE = new HomeEvent.NavigateBack();

      private NavigateBack() {
      }

      @Override
      public String toString() {
         return "NavigateBack";
      }

      @Override
      public int hashCode() {
         return -1997380441;
      }

      /**
       * Equality goes by type, in line with the constant hash code, so any NavigateBack compares
       * equal to INSTANCE.
       */
      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof HomeEvent.NavigateBack;
      }
   }
}
