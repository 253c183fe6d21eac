/*
 * Registers AppNavViewModel with Hilt's view model lookup in two halves. BindsModule puts the view
 * model into the ViewModel binding map for the view model scope. KeyModule adds the same lazy
 * class key to a key set in the activity-retained scope. The factory uses that key set to decide
 * which classes Hilt builds, so both halves must keep the same key.
 */
package com.component.mega645.presenter.screen;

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
    topLevelClass = AppNavViewModel.class
)
public final class AppNavViewModel_HiltModules {
  private AppNavViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppNavViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the key it is stored under is what marks the class.
      return true;
    }
  }
}
