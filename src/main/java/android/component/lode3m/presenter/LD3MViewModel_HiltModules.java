/*
 * Hilt modules that register LD3MViewModel. BindsModule, installed in ViewModelComponent, puts the
 * view model into the ViewModel map under its class key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set, so the view model is listed
 * as Hilt-provided before any ViewModelComponent exists.
 */
package android.component.lode3m.presenter;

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
    topLevelClass = LD3MViewModel.class
)
public final class LD3MViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private LD3MViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The instance comes from LD3MViewModel's own binding. LazyClassKey keys the map by class
     * name, so the class is not loaded just to build the key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LD3MViewModel.class)
    public abstract ViewModel binds(LD3MViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean only marks the key as present in the set; the value itself is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LD3MViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
