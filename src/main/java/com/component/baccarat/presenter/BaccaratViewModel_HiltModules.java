/*
 * Registers BaccaratViewModel with Hilt's ViewModel support through two maps keyed lazily by the
 * class: one binds the instance, the other marks the class as a Hilt ViewModel.
 */
package com.component.baccarat.presenter;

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
    topLevelClass = BaccaratViewModel.class
)
public final class BaccaratViewModel_HiltModules {
  private BaccaratViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the ViewModel component look up the instance by class when Hilt's factory creates it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaccaratViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaccaratViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records membership in the key set, which Hilt checks to decide whether
     * it creates this class itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaccaratViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
