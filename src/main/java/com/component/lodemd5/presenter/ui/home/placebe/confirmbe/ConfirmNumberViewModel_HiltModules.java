/*
 * Registers ConfirmNumberViewModel with Hilt's view model lookup through two modules. BindsModule
 * is installed in the view model component and binds the class into the map of ViewModel instances
 * under its class key. KeyModule is installed in the activity retained component and adds the same
 * class key to the key set with the value true. The outer class only groups the two modules and
 * cannot be instantiated.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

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
    topLevelClass = ConfirmNumberViewModel.class
)
public final class ConfirmNumberViewModel_HiltModules {
  private ConfirmNumberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmNumberViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set entry is identified by its class key, and the value is always the constant
      // true.
      return true;
    }
  }
}
