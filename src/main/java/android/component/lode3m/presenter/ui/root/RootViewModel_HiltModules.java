/*
 * Registers RootViewModel with Hilt through two nested modules. BindsModule puts the instance into
 * the ViewModelComponent map under the RootViewModel class key. KeyModule puts the same class key
 * into the key set in the ActivityRetainedComponent. Both modules use LazyClassKey with the same
 * class, so the binding and its key have to stay in step.
 */
package android.component.lode3m.presenter.ui.root;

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

@OriginatingElement(
    topLevelClass = RootViewModel.class
)
public final class RootViewModel_HiltModules {
  /**
   * A holder for the nested modules; it is never instantiated.
   */
  private RootViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RootViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Adds the key's entry with the value true, under the KeySet qualifier.
      return true;
    }
  }
}
