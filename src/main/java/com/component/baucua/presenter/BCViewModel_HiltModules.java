/*
 * Registers BCViewModel with Hilt's view-model support through two modules. KeyModule adds the
 * class to the key set in the activity-retained component, marking it as a Hilt view model.
 * BindsModule maps the same class key to the BCViewModel instance in the view-model component.
 */
package com.component.baucua.presenter;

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
    topLevelClass = BCViewModel.class
)
public final class BCViewModel_HiltModules {
  private BCViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BCViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the map entry matters; the value true carries no further meaning.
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
    @LazyClassKey(BCViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BCViewModel vm);
  }
}
