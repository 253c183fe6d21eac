/*
 * Registers BottomDetailsViewModel with Hilt's view-model lookup through two nested modules that
 * share the same lazy class key.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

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
    topLevelClass = BottomDetailsViewModel.class
)
public final class BottomDetailsViewModel_HiltModules {
  private BottomDetailsViewModel_HiltModules() {
  }

  /**
   * Installed in ActivityRetainedComponent, this module puts the class key into the
   * HiltViewModelMap.KeySet map so the class is known as a Hilt view model. The true value only
   * marks that the key is present.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent, this module binds the concrete view model into the ViewModel
   * map under the same lazy class key, so a lookup by that key can construct it.
   */
  @Module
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
