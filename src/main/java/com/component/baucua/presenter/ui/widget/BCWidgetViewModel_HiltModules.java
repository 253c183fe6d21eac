/*
 * Registers BCWidgetViewModel with Hilt's view model lookup through two modules. One binds the
 * instance into a class-keyed ViewModel map, and the other adds its key to the key set.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = BCWidgetViewModel.class)
public final class BCWidgetViewModel_HiltModules {
    private BCWidgetViewModel_HiltModules() {
    }

    /**
     * Installed in the view model component, so the binding resolves where view models are
     * created.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(BCWidgetViewModel.class)
        public abstract ViewModel binds(BCWidgetViewModel viewModel);
    }

    /**
     * Installed in the activity-retained component, where the key set lists which classes are Hilt
     * view models.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(BCWidgetViewModel.class)
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }
}
