/*
 * Registers RHWidgetViewModel with Hilt's ViewModel lookup in two halves. BindsModule, installed
 * in ViewModelComponent, puts the view model into the ViewModel map under its lazy class key,
 * while KeyModule, installed in ActivityRetainedComponent, adds the same class to the key set by
 * providing true. The outer class and both modules have private constructors and cannot be
 * instantiated from outside.
 */
package com.component.rongho.presenter.widget;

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

@OriginatingElement(topLevelClass = RHWidgetViewModel.class)
public final class RHWidgetViewModel_HiltModules {
    private RHWidgetViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RHWidgetViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RHWidgetViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RHWidgetViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
