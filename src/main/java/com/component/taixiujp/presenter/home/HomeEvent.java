/*
 * Defines the one-time events the home screen can receive. Right now the only event is a
 * navigate-back signal, and it has a single shared instance.
 */
package com.component.taixiujp.presenter.home;

import androidx.compose.runtime.internal.StabilityInferred;

public interface HomeEvent {

    @StabilityInferred(parameters = 1)
    final class NavigateBack implements HomeEvent {

        public static final int $stable = 0;
        /**
         * Callers should use this single instance. The private constructor blocks creating any
         * other.
         */
        public static final HomeEvent.NavigateBack INSTANCE = new HomeEvent.NavigateBack();

        private NavigateBack() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            // Since the constructor is private, any NavigateBack is INSTANCE, so the type check
            // alone decides equality.
            if (this == o) {
                return true;
            } else if (!(o instanceof HomeEvent.NavigateBack)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed value is enough because every equal object must share one hash code, and all
            // NavigateBack objects are equal.
            return -1068061518;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }
}
