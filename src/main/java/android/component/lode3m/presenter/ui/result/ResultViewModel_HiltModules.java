/*
 * Registers ResultViewModel with Hilt's view model lookup using two modules. One binds the
 * instance into the view model map, and the other adds its class key to the set of known keys.
 */
package android.component.lode3m.presenter.ui.result;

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

@OriginatingElement(topLevelClass = ResultViewModel.class)
public final class ResultViewModel_HiltModules {
    private ResultViewModel_HiltModules() {
    }

    /**
     * Installed in the view model component, so the binding is available where view models are
     * created.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Places ResultViewModel into the map of ViewModel bindings, keyed lazily by its class.
        @IntoMap
        @Binds
        @LazyClassKey(ResultViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ResultViewModel resultViewModel);
    }

    /**
     * Installed in the activity-retained component, which holds the key set used to check whether
     * a class has a Hilt view model.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The returned value is ignored; what matters is the key this entry adds to the key set
        // map.
        @Provides
        @IntoMap
        @LazyClassKey(ResultViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
