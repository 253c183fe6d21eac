/*
 * Registers AppNavViewModel with Hilt through two nested modules. BindsModule puts the view model
 * into the class-keyed ViewModel map of the view-model component. KeyModule adds the same class
 * key to the key set of the activity-retained component.
 */
package android.component.lode3m.presenter.screen;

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

@OriginatingElement(
    topLevelClass = AppNavViewModel.class
)
public final class AppNavViewModel_HiltModules {
  private AppNavViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type to ViewModel means the map value comes from AppNavViewModel's own
     * binding, here the no-argument factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppNavViewModel.class)
    public abstract ViewModel binds(AppNavViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppNavViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
