/*
 * Hilt modules that register BeenDrawViewModel with the Hilt view model machinery. One module adds
 * the class to the key set at activity-retained scope, and the other binds the instance into the
 * view model map at view model scope. Both are keyed lazily by class.
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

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

@OriginatingElement(topLevelClass = BeenDrawViewModel.class)
public final class BeenDrawViewModel_HiltModules {

    /**
     * The key set lets the Hilt view model factory know that this class has a Hilt binding before
     * any view model is created.
     */
    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(BeenDrawViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value itself carries no data; only the presence of the class key in the set
            // matters.
            return true;
        }

        private KeyModule() {
        }
    }

    /**
     * Puts the injected BeenDrawViewModel into the map under its class key so a view model request
     * for that class resolves to it.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(BeenDrawViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BeenDrawViewModel beenDrawViewModel);

        private BindsModule() {
        }
    }

    private BeenDrawViewModel_HiltModules() {
    }
}
