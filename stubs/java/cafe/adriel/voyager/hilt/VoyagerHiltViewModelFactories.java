// Stand-in for voyager-hilt's view model factories (no registry serves voyager-hilt).
package cafe.adriel.voyager.hilt;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

public final class VoyagerHiltViewModelFactories {

    private VoyagerHiltViewModelFactories() {
    }

    /** The view model keys and the builder of the view model component that Voyager screens create view models with. */
    public static final class InternalViewModelFactory {
        private final Map<Class<?>, Boolean> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalViewModelFactory(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
