/*
 * Hilt modules that register BePLViewModel. One binds it as a ViewModel into the view-model map,
 * and the other adds its class key to the key set.
 */
package com.component.sb.presenter.ui.becomponent.pl;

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

@OriginatingElement(topLevelClass = BePLViewModel.class)
public final class BePLViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent and keyed lazily by the class of BePLViewModel.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        @LazyClassKey(BePLViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel binds(BePLViewModel bePLViewModel);
    }

    /**
     * Installed in ActivityRetainedComponent; contributes the same class key to the
     * HiltViewModelMap key set.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(BePLViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        public static boolean provide() {
            // Only the key's presence matters here; the value is always true.
            return true;
        }
    }

    /**
     * Private, because the outer class only groups the two modules.
     */
    private BePLViewModel_HiltModules() {
    }
}
