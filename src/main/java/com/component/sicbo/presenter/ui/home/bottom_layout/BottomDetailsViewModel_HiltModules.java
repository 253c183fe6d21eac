/*
 * Registers BottomDetailsViewModel with Hilt through two nested modules. BindsModule, installed in
 * ViewModelComponent, puts the instance into the view-model map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds that same class key to the key set. The outer class
 * only groups them, and its private constructor prevents instantiation.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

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
    topLevelClass = BottomDetailsViewModel.class
)
public final class BottomDetailsViewModel_HiltModules {

  private BottomDetailsViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomDetailsViewModel bottomDetailsViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true for every call; the entry's key, the class, is what the key
      // set records.
      return true;
    }
  }
}
