/*
 * Registers AppNavViewModel with Hilt's view model map in two parts. KeyModule, installed in the
 * activity-retained component, adds the class to the key set with a true marker. BindsModule,
 * installed in the view model component, binds the injected AppNavViewModel into the ViewModel
 * map. Both use a lazy class key naming the same class, so both must stay in sync for the lookup
 * to find the binding.
 */
package com.component.sb.presenter.screen;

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
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppNavViewModel vm);
  }
}
