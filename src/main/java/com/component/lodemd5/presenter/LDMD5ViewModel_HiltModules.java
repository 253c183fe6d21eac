/*
 * Registers LDMD5ViewModel with Hilt's ViewModel support through two modules. BindsModule puts the
 * ViewModel into the HiltViewModelMap inside ViewModelComponent. KeyModule adds its class key to
 * the key set in ActivityRetainedComponent. Hilt's factory checks the key set to decide whether a
 * class is Hilt-managed and then takes the instance from the map.
 */
package com.component.lodemd5.presenter;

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
    topLevelClass = LDMD5ViewModel.class
)
public final class LDMD5ViewModel_HiltModules {


  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private LDMD5ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class-name string, so LDMD5ViewModel need not be loaded until
     * its entry is looked up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LDMD5ViewModel.class)
    public abstract ViewModel binds(LDMD5ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LDMD5ViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the boolean value itself carries no meaning.
      return true;
    }
  }
}
