/*
 * Makes BottomDetailsViewModel findable through Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, binds the constructed instance as a ViewModel under the same class key. If either
 * entry is removed or keyed differently, the key set and the map no longer match.
 */
package com.component.baucua.presenter.ui.bottomdetails;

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
  private BottomDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key in the key set matters; the value true carries no information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomDetailsViewModel viewModel);
  }
}
