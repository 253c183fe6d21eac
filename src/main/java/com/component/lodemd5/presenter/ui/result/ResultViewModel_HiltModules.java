/*
 * Registers ResultViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the class into the ViewModel map under its class key. KeyModule, in the
 * activity retained component, adds the same key to the key set with the value true. The outer
 * class only groups the two modules and cannot be instantiated.
 */
package com.component.lodemd5.presenter.ui.result;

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
    topLevelClass = ResultViewModel.class
)
public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set entry is identified by its class key, and the value is always the constant
      // true.
      return true;
    }
  }
}
