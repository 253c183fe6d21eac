/*
 * Declares the home screen's event type, whose one nested case is a stateless back-navigation
 * event held as a single shared instance.
 */
package com.component.xocdia.presenter.ui.home;

import androidx.compose.runtime.internal.StabilityInferred;

public interface HomeEvent {
    @StabilityInferred(parameters = 1)
    final class NavigateBack implements HomeEvent {
        public static final int $stable = 0;
        public static final HomeEvent.NavigateBack INSTANCE = new HomeEvent.NavigateBack();

        /**
         * Private, so INSTANCE is the only object callers use, though equals still accepts any
         * NavigateBack by type.
         */
        private NavigateBack() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof HomeEvent.NavigateBack;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every NavigateBack hashes alike, which keeps hashCode consistent
            // with the type-based equals.
            return -2144969658;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }
}
