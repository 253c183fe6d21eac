/*
 * Registers ConfirmNumberViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the view model into a map keyed by its class.
 * KeyModule, installed in the activity retained component, adds the same class key to the key set
 * with the value true.
 */
package android.component.lode3m.presenter.ui.home.placebe;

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

@OriginatingElement(topLevelClass = ConfirmNumberViewModel.class)
public final class ConfirmNumberViewModel_HiltModules {
    /**
     * The outer class only groups the two modules and cannot be instantiated.
     */
    private ConfirmNumberViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @LazyClassKey(ConfirmNumberViewModel.class)
        @IntoMap
        public abstract ViewModel binds(ConfirmNumberViewModel confirmNumberViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(ConfirmNumberViewModel.class)
        @IntoMap
        public static boolean provide() {
            // Only the key matters here; the value is always true.
            return true;
        }
    }
}
