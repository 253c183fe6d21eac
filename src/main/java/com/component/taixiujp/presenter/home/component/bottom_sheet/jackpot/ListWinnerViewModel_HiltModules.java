/*
 * Registers ListWinnerViewModel with Hilt in two parts that must both be present. BindsModule puts
 * the view model into the ViewModel map of ViewModelComponent. KeyModule puts its class key into
 * the key set of ActivityRetainedComponent. Hilt uses the key set to recognize the class as a Hilt
 * view model and the map to create it.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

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

@OriginatingElement(topLevelClass = ListWinnerViewModel.class)
public final class ListWinnerViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Maps the class key to the injected ListWinnerViewModel. The key is a lazy class key, so
        // the class is named by a string, not a Class literal.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(ListWinnerViewModel.class)
        public abstract ViewModel binds(ListWinnerViewModel listWinnerViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ListWinnerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private, so this holder is never instantiated; it only groups the two modules.
     */
    private ListWinnerViewModel_HiltModules() {
    }
}
