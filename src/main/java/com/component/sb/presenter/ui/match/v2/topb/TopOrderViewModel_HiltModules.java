/*
 * Declares two dependency modules that register TopOrderViewModel for Hilt's view model lookup.
 * KeyModule, installed in the activity-retained component, adds the class as a key to the view
 * model key set. BindsModule, installed in the view model component, maps the same class key to
 * the TopOrderViewModel binding exposed as a ViewModel.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TopOrderViewModel.class)
public final class TopOrderViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(TopOrderViewModel.class)
        @Provides
        public static boolean provide() {
            // The map entry's key is the TopOrderViewModel class; the returned true is only the
            // entry's value.
            return true;
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @IntoMap
        @LazyClassKey(TopOrderViewModel.class)
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(TopOrderViewModel topOrderViewModel);

        private BindsModule() {
        }
    }

    private TopOrderViewModel_HiltModules() {
    }
}
